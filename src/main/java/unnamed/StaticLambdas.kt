package unnamed

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.revenuecat.purchases.PurchasesError

/** Shared lambda singletons. */
object StaticLambdas {
    /** getOfferingsWith's error callback: the paywall keeps no price rows and the error is logged. */
    @JvmField
    val offeringsError: (PurchasesError) -> Unit = { Log.e("PremiumViewModel", "offerings error: ${it.message}") }

    /** The drawable painter's lazy main-thread Handler. */
    @JvmField
    val LAZY_INITIALIZER: () -> Handler = { Handler(Looper.getMainLooper()) }
}
