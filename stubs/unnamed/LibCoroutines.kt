// Stand-ins and suspend calls for the flow and suspend-helper copies (CollectFlowJob, CollectorJob, ViewPositionWatcher, FilteredFlow, SuspendRunner, TimedPoller, CancellableWaiter).
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** withFrameNanos, called with the caller's continuation as a suspend lambda's body calls it. */
fun withFrameNanos(onFrame: (Long) -> Any?, continuation: Continuation<Any?>): Any? =
    suspend { withFrameNanos(onFrame) }.startCoroutineUninterceptedOrReturn(continuation)

/** Flow.collect, called with the caller's continuation. */
fun <T> Flow<T>.collect(collector: FlowCollector<T>, continuation: Continuation<Any?>): Any? =
    suspend { collect(collector) }.startCoroutineUninterceptedOrReturn(continuation)

/** Reads the value of [source] (for snapshotFlow). */
class StateReader(@JvmField val source: State<Any?>, kind: Int) : () -> Any? {
    override fun invoke(): Any? = source.value
}

/** Writes every collected value into [target]. */
class StateWriter(@JvmField val target: MutableState<Any?>, kind: Int, scope: CoroutineScope) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.value = value
    }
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
