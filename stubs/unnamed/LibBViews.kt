// Stand-ins for the View-system helpers that the library-copy files use under other names: thin forwarders to AndroidX, Material and the platform
package unnamed

import android.animation.TimeInterpolator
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

object ViewPaddingSupport {
    @JvmStatic fun getPaddingStart(view: View): Int = view.paddingStart
    @JvmStatic fun getPaddingEnd(view: View): Int = view.paddingEnd
    @JvmStatic fun setPaddingRelative(view: View, start: Int, top: Int, end: Int, bottom: Int) = view.setPaddingRelative(start, top, end, bottom)
}

object ViewStateSupport {
    @JvmStatic fun isLaidOut(view: View): Boolean = view.isLaidOut
}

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

object ViewAnimationCompat {
    @JvmStatic fun postOnAnimation(view: View, action: Runnable) = view.postOnAnimation(action)
    @JvmStatic fun postInvalidateOnAnimation(view: View) = view.postInvalidateOnAnimation()
}

class QuinticInterpolator : Interpolator {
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
