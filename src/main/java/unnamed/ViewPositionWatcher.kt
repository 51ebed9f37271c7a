package unnamed

import androidx.compose.ui.platform.InfiniteAnimationPolicy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Coroutine body that keeps checking the screen position of [view] while its scope is active.
 */
class ViewPositionWatcher(
    @JvmField val view: PopupLayout,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    @JvmField var scope: Any? = null
    @JvmField var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ViewPositionWatcher).invokeSuspend(Unit)

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val coroutineScope: CoroutineScope
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(o)
                coroutineScope = scope as CoroutineScope
            }
            // Resumed after a wait. The position check that follows the wait runs here before
            // looping again.
            1 -> {
                coroutineScope = scope as CoroutineScope
                ResultKt.throwOnFailure(o)
                // Calls updateParentBounds() when the view's location on screen changed.
                val location = view.locationOnScreen
                val oldX = location[0]
                val oldY = location[1]
                view.composeView.getLocationOnScreen(location)
                if (oldX != location[0] || oldY != location[1]) {
                    view.updateParentBounds()
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Loops only while the scope is active. When it stops, the watcher finishes.
        while (coroutineScope.isActive) {
            scope = coroutineScope
            // Saved before suspending so the resume lands in branch 1 with the same scope.
            label = 1
            InfiniteAnimations.withPolicy(context[InfiniteAnimationPolicy])
            if (withFrameNanos({}, this) === suspended) {
                return suspended
            }
            // Calls updateParentBounds() when the view's location on screen changed.
            val location = view.locationOnScreen
            // getLocationOnScreen writes into view.locationOnScreen itself, so the old coordinates
            // must be read first.
            val oldX = location[0]
            val oldY = location[1]
            view.composeView.getLocationOnScreen(location)
            if (oldX == location[0] && oldY == location[1]) {
                continue
            }
            view.updateParentBounds()
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val watcher = ViewPositionWatcher(view, completion)
        watcher.scope = value
        return watcher
    }
}
