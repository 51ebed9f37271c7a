// Stand-ins for the coroutine pieces of the copied suspend frames (ContinuationRetry, CoroutineContinuation, SuspendContinuation).
package unnamed

import kotlin.coroutines.Continuation

/** A continuation handed to a compiler-made suspend frame as its completion. */
interface ContinuationHandle : Continuation<Any?>

/** The owner of a `suspend fun execute(x: Long)`; resumed through ContinuationRetry. */
fun interface SuspendingOwner {
    fun execute(x: Long, continuation: Continuation<Any?>): Any?
}

/** The owner of a suspending update; resumed through CoroutineContinuation. */
fun interface StateOwner {
    fun update(value: Any?, continuation: Continuation<Any?>): Any?
}

/** The collector spilled by CoroutineContinuation. */
interface StateHolder
