// Renamed Kotlin stdlib, coroutines, Gson, lifecycle and navigation pieces used by the action lambdas: thin classes handing on to the real libraries.
package unnamed

import android.view.View
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlin.jvm.internal.Lambda under its renamed name. */
abstract class ArityLambda(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity)

class NoBranchMatchedException(@Suppress("UNUSED_PARAMETER") unused: Any?) : NoWhenBranchMatchedException()

object ObjectChecks {
    @JvmStatic fun requireValue(value: Any?) { checkNotNull(value) }
}

object CollectionUtils {
    @JvmStatic fun toMutableList(list: List<*>): ArrayList<Any?> = ArrayList(list)
}

object CollectionHelpers {
    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}

object CollectionChecks {
    @JvmStatic fun throwIndexOverflow(): Nothing = CollectionHelpers.throwIndexOverflow()
}

object StringHelpers {
    @JvmStatic fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean) = text.contains(other, ignoreCase)
    @JvmStatic fun substring(text: CharSequence, range: IndexRange) = text.substring(range.first, range.last + 1)
}

object CoroutineDispatchers {
    @JvmField val IO: CoroutineDispatcher = Dispatchers.IO
}

object EmptyViewModelExtras {
    @JvmField val instance: CreationExtras = CreationExtras.Empty
}

object NavHelpers {
    @JvmStatic fun findNavController(view: View): NavController = Navigation.findNavController(view)
}

class JsonEncoder {
    fun toJson(value: Any?): String = Gson().toJson(value)
}
