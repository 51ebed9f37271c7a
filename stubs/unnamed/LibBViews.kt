// Stand-ins for the View-system helpers that the library-copy files use under other names: thin forwarders to AndroidX, Material and the platform
package unnamed

import android.animation.TimeInterpolator
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ViewUtils
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.motion.MotionUtils
import java.util.WeakHashMap

object LayoutDirectionUtils {
    @JvmStatic fun isRtl(view: View): Boolean = ViewUtils.isLayoutRtl(view)
}

open class CompatTextView(context: Context) : AppCompatTextView(context)

object ThemeMotion {
    @JvmStatic fun resolveDuration(context: Context, attr: Int, fallback: Int): Int = MotionUtils.resolveThemeDuration(context, attr, fallback)
    @JvmStatic fun resolveInterpolator(context: Context, attr: Int, fallback: TimeInterpolator): TimeInterpolator =
        MotionUtils.resolveThemeInterpolator(context, attr, fallback)
}

object AnimationInterpolators {
    @JvmField val DEFAULT_DECELERATE: TimeInterpolator = AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR
    @JvmField val LINEAR: LinearInterpolator = AnimationUtils.LINEAR_INTERPOLATOR as LinearInterpolator
}

/** The view map whose class initialisation the inlined ViewCompat calls keep. */
object ViewSupport {
    @JvmField val TAG_MAP = WeakHashMap<Any, Any>()
}

object ViewPaddingSupport {
    @JvmStatic fun getPaddingStart(view: View): Int = view.paddingStart
    @JvmStatic fun getPaddingEnd(view: View): Int = view.paddingEnd
    @JvmStatic fun setPaddingRelative(view: View, start: Int, top: Int, end: Int, bottom: Int) = view.setPaddingRelative(start, top, end, bottom)
}

object ViewStateSupport {
    @JvmStatic fun isLaidOut(view: View): Boolean = view.isLaidOut
}

/** LinearSmoothScroller whose target callback SmoothScroller overrides with its own state and action holders. */
open class LinearScroller(context: Context) : LinearSmoothScroller(context) {
    @JvmField val decelerateInterpolator: DecelerateInterpolator = mDecelerateInterpolator

    open fun onTargetFound(view: View, state: ScrollerState, action: ScrollAction) =
        super.onTargetFound(view, state.state, action.action)

    override fun onTargetFound(targetView: View, state: RecyclerView.State, action: RecyclerView.SmoothScroller.Action) {
        val holder = ScrollAction(action)
        onTargetFound(targetView, ScrollerState(state), holder)
        if (holder.changed) action.update(holder.dx, holder.dy, holder.duration, holder.interpolator)
    }
}

class ScrollerState(@JvmField val state: RecyclerView.State)

class ScrollAction(@JvmField val action: RecyclerView.SmoothScroller.Action) {
    @JvmField var dx = action.dx
    @JvmField var dy = action.dy
    @JvmField var duration = action.duration
    @JvmField var interpolator = action.interpolator
    @JvmField var changed = false
}

/** PagerSnapHelper that keeps the RecyclerView it is attached to. */
open class PageSnapHelper : PagerSnapHelper() {
    @JvmField var recyclerView: RecyclerView? = null

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
        super.attachToRecyclerView(recyclerView)
    }
}

/** The view map whose class initialisation the inlined ViewCompat calls keep (the same map as ViewSupport's). */
object ViewCompatCache {
    @JvmField val viewMap = ViewSupport.TAG_MAP
}

object ViewAnimationCompat {
    @JvmStatic fun postOnAnimation(view: View, action: Runnable) = view.postOnAnimation(action)
    @JvmStatic fun postInvalidateOnAnimation(view: View) = view.postInvalidateOnAnimation()
}

/** The scroller curve x^5 + 1 over x = t - 1: fast at first, easing out. */
class QuinticInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float {
        val t = input - 1f
        return t * t * t * t * t + 1f
    }
}

/** A smooth scroll towards targetPosition that the flinger steps each frame. */
open class SmoothScrollTask {
    @JvmField var pendingInitialRun = false
    @JvmField var running = false
    @JvmField var targetPosition = RecyclerView.NO_POSITION

    open fun stop() {
        running = false
        targetPosition = RecyclerView.NO_POSITION
    }

    open fun onAnimation(dx: Int, dy: Int) {
        pendingInitialRun = false
    }
}

/** Positions to prefetch: pairs of position and distance in prefetchArray, count pairs. */
class PrefetchPositions {
    @JvmField var prefetchArray: IntArray? = null
    @JvmField var count = 0
}
/** Ends a caption switch: shows the incoming caption, hides the outgoing one (clearing an outgoing error) and records the new state. */
class CaptionAnimatorListener(
    private val helper: TextInputCaptionHelper, private val newState: Int,
    private val oldView: TextView?, private val oldState: Int, private val newView: TextView?,
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        newView?.visibility = View.VISIBLE
        newView?.alpha = 0f
    }

    override fun onAnimationEnd(animation: Animator) {
        helper.captionState = newState
        helper.currentAnimator = null
        if (oldView != null) {
            oldView.visibility = View.INVISIBLE
            if (oldState == 1) helper.errorView?.text = null
        }
        newView?.translationY = 0f
        newView?.alpha = 1f
    }
}

