package unnamed

import android.os.Handler
import android.os.Looper
import android.util.Log

/** Shared lambda singletons. */
object StaticLambdas {
    /** getOfferingsWith's error callback: the paywall keeps no price rows and the error is logged. */
    @JvmField
    val offeringsError: (Any?) -> Unit = { Log.e("PremiumViewModel", "offerings error: $it") }

    /** The drawable painter's lazy main-thread Handler. */
    @JvmField
    val LAZY_INITIALIZER: () -> Handler = { Handler(Looper.getMainLooper()) }
}
