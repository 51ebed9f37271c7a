/*
 * Keeps the front activity in a process-wide field and supplies the suspend block that closes the
 * drawer. DrawerState.close suspends until the closing animation ends.
 */
package unnamed

import android.app.Activity
import androidx.compose.material.DrawerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The activity in front, from which the drawer actions start their intents (NavActivity sets it as ActivityHolder.current). */
object ActivityTracker {
    @JvmField var currentActivity: Activity? = null
}

/** Closes the drawer after a drawer action. */
class CloseDrawerTask(private val drawerState: DrawerState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = drawerState.close()
}
