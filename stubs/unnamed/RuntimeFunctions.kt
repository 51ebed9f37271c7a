// Stand-ins for the renamed Kotlin function, lambda, unit, pair, lazy and state types (real Kotlin/Compose underneath).
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.Lambda

interface NoArgFunction : UnaryFunction
interface OneArgFunction : Function1<Any?, Any?>
interface Func1 : Function1<Any?, Any?>
interface TwoArgFunction : Function2<Any?, Any?, Any?>, FunctionMarker
interface TriFunction : Function3<Any?, Any?, Any?, Any?>

open class ValuePair(@JvmField val first: Any?, @JvmField val second: Any?)

class ValueRef {
    @JvmField var element: Any? = null
}

interface LazyValue : Lazy<Any?>

/** The one kotlin.Lazy class under every name the files give it (LazyValue and FragViewModels.kt's ViewModelHolder, LazyRef). */
@Suppress("UNCHECKED_CAST")
class RuntimeLazy(real: Lazy<Any?>) : ViewModelHolder, LazyRef, Lazy<Any?> by real {
    constructor(initializer: Function0<*>) : this(lazy(initializer as () -> Any?))
}

interface ObservableValue {
    var value: Any?
}

interface MutableValue : ObservableValue

/** A state backed by real snapshot state, so reads in a hosted body recompose it when it changes. */
open class RuntimeState(initial: Any?) : MutableValue, MutableStateValue, MutableStateHolder, ReadableState {
    private val state = mutableStateOf(initial)
    override var value: Any?
        get() = state.value
        set(value) { state.value = value }
}
