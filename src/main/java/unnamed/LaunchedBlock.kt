/*
 * Adapts a BlockReceiver to the suspend block shape that a coroutine launch takes. Invoking the
 * block runs the receiver's run, and the scope it is given goes unused.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Something a click starts in a coroutine (LambdaTask kind 15). */
interface BlockReceiver {
    suspend fun run()
}

/** The coroutine block that LambdaTask kind 15 launches: runs the receiver's work. */
class LaunchedBlock(private val receiver: BlockReceiver, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = receiver.run()
}
