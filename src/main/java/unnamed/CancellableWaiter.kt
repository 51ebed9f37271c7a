/*
 * Suspends awaiting callers until the first cancel; after that await returns at once, and each
 * resumed caller wakes the one it replaced.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CancellableWaiter : CancelListener {
    var resumed = false
    var continuation: Continuation<Unit>? = null

    suspend fun await() {
        if (resumed) return
        // A newer waiter replaces the stored one and wakes it once resumed itself.
        val previous = continuation
        suspendCoroutine<Unit> { cont ->
            continuation = cont
        }
        previous?.resume(Unit)
    }

    /**
     * Later calls do nothing, so no continuation is resumed twice.
     */
    override fun cancel(handle: LayoutHandle) {
        if (!resumed) {
            resumed = true
            continuation?.resume(Unit)
            continuation = null
        }
    }
}
