// Stand-ins and renamed pieces for the coroutine-context, flow and suspend-helper copies (CombinedContext, CollectFlowJob, CollectorJob, FilteredFlow, SuspendRunner, TimedPoller, CancellableWaiter).
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A context (renamed CoroutineContext): E = minusKey, c = get, l = fold, p = plus. */
interface ob0 {
    fun E(key: nb0): ob0
    fun c(key: nb0): mb0?
    fun l(initial: Any?, operation: t41): Any?
    fun p(ob: ob0): ob0 = fr2.c0(this, ob)
}

/** [a] with every element of [b] added (fr2.c0). */
fun plusContext(a: ob0, b: ob0): ob0 = a

/** The key of a context element. */
interface nb0

/** A context element: a context that holds only itself under its key. */
interface mb0 : ob0 {
    fun getKey(): nb0
}

/** The empty context, [y]. */
object jq0 : ob0 {
    @JvmField val y: ob0 = this
    override fun E(key: nb0): ob0 = this
    override fun c(key: nb0): mb0? = null
    override fun l(initial: Any?, operation: t41): Any? = initial
    override fun p(ob: ob0): ob0 = ob
}

/** [Z]: the fold step of a context's text, "a, b, c". */
object j30 {
    @JvmField val Z: t41 = { acc, _ -> acc }
}

/** c = get, for a real coroutine context. */
fun <E : CoroutineContext.Element> CoroutineContext.c(key: CoroutineContext.Key<E>): E? = get(key)

/** Compose runtime statics: m0 = snapshotFlow, s0 = withFrameNanos. */
object ge0 {
    fun <T> m0(block: () -> T): Flow<T> = snapshotFlow(block)
    @JvmName("s0Suspend")
    suspend fun <R> s0(onFrame: (Long) -> R): R = withFrameNanos(onFrame)
    fun s0(onFrame: (Long) -> Any?, cont: Continuation<Any?>): Any? =
        suspend { withFrameNanos(onFrame) }.startCoroutineUninterceptedOrReturn(cont)
}

/** a = collect, called with the caller's continuation. */
fun <T> Flow<T>.a(collector: FlowCollector<T>, cont: Continuation<Any?>): Any? =
    suspend { collect(collector) }.startCoroutineUninterceptedOrReturn(cont)

typealias o73 = State<Any?>
typealias lb = MutableState<Any?>

/** Reads the value of [source] (for snapshotFlow). */
class iv1(@JvmField val source: o73, kind: Int) : () -> Any? {
    override fun invoke(): Any? = source.value
}

/** Writes every collected value into [target]. */
class oy2(@JvmField val target: lb, kind: Int, scope: CoroutineScope) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.value = value
    }
}

typealias o12 = Flow<Any?>
typealias y12 = FlowCollector<Any?>

/** a: collects [source] into [sink], called with the caller's continuation. */
object u01 {
    fun a(source: o12, sink: y12, cont: Continuation<Any?>): Any? = source.a(sink, cont)
}

typealias BooleanBox = Ref.BooleanRef

var Ref.BooleanRef.value: Boolean
    get() = element
    set(v) { element = v }

typealias SuspendAction = suspend () -> Unit

suspend fun SuspendAction.execute() = invoke()

/** Suspends for the given time. */
class IntervalWaiter {
    suspend fun waitFor(ms: Long) = delay(ms)
}

/** A placement callback: [cancel] is called with the placed item. */
interface CancelListener {
    fun cancel(handle: LayoutHandle)
}

/** The item handed to a [CancelListener]. */
interface LayoutHandle
