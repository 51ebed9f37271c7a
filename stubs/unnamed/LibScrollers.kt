// Stand-ins for the View-system pieces that the library-copy files use under other names (smooth scrollers and their holders, snap helper, caption listener) on AndroidX and the platform
package unnamed

import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.TextView
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/** LinearSmoothScroller with the target callback that SmoothScroller overrides, on its own state and action holders. */
open class LinearScroller(context: Context) : LinearSmoothScroller(context) {
    @JvmField val decelerateInterpolator: DecelerateInterpolator = mDecelerateInterpolator

    open fun onTargetFound(view: View, state: ScrollerState, action: ScrollAction) {}
}

class ScrollerState

class ScrollAction {
    @JvmField var dx = 0
    @JvmField var dy = 0
    @JvmField var duration = 0
    @JvmField var interpolator: Interpolator? = null
    @JvmField var changed = false
}

/** PagerSnapHelper with the RecyclerView it is attached to. */
open class PageSnapHelper : PagerSnapHelper() {
    @JvmField var recyclerView: RecyclerView? = null
}

class QuinticInterpolator : Interpolator {
    /**
     * Returns its input, so the easing is linear, unlike RecyclerView's quintic interpolator,
     * which maps t to (t-1)^5 + 1, e.g. 0.5 to 0.96875.
     */
    override fun getInterpolation(input: Float) = input
}

/** A smooth scroll towards targetPosition that the flinger steps each frame. */
open class SmoothScrollTask {
    @JvmField var pendingInitialRun = false
    @JvmField var running = false
    @JvmField var targetPosition = 0

    open fun stop() {}
    open fun onAnimation(dx: Int, dy: Int) {}
}

class CaptionAnimatorListener(
    helper: TextInputCaptionHelper, newState: Int, oldView: TextView?, oldState: Int, newView: TextView?,
) : AnimatorListenerAdapter()
