// Stand-ins for the widgets that the library-copy files reach by their R8 member names: SearchView and TextInputLayout are the real widgets with those members added, RecyclerView is the recycler stand-in with them added
package unnamed.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import android.widget.AutoCompleteTextView
import android.widget.EdgeEffect
import unnamed.AdapterBase
import unnamed.LayoutManagerBase
import unnamed.PrefetchPositions
import unnamed.PrefetchWorker
import unnamed.QuinticInterpolator
import unnamed.RecyclerState
import unnamed.SmoothScrollTask

/** SearchView with the views its drop-down listener reads: N the query field, P the search plate, V the drop-down anchor, n0 iconified by default. */
open class SearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    androidx.appcompat.widget.SearchView(context, attrs) {
    @JvmField val N: AutoCompleteTextView = requireViewById<AutoCompleteTextView>(androidx.appcompat.R.id.search_src_text)
    @JvmField val P: View = requireViewById<View>(androidx.appcompat.R.id.search_plate)
    @JvmField val V: View? = findViewById<View>(N.dropDownAnchor)
    @JvmField var n0: Boolean = isIconfiedByDefault

    override fun setIconifiedByDefault(iconified: Boolean) {
        super.setIconifiedByDefault(iconified)
        n0 = iconified
    }
}

/** TextInputLayout whose background (q), label (t) and box (w) updates run through its drawable-state refresh. */
open class TextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.google.android.material.textfield.TextInputLayout(context, attrs) {
    fun q() = refreshDrawableState()
    fun t(animate: Boolean, force: Boolean) = refreshDrawableState()
    fun w() = refreshDrawableState()
}

/** The RecyclerView stand-in with the members ViewFlinger reaches by their R8 names: layout J, adapter I, state A0, decorations K, glows e0/g0/f0/h0 (left, right, top, bottom), prefetch registry z0 and worker y0. */
open class RecyclerView(context: Context) : unnamed.RecyclerView(context) {
    @JvmField var J: LayoutManager? = null
    @JvmField var I: AdapterBase? = null
    @JvmField val A0 = State(mState)
    @JvmField val K = ArrayList<Any>()
    @JvmField val M0 = IntArray(2)
    @JvmField var e0: EdgeEffect? = null
    @JvmField var g0: EdgeEffect? = null
    @JvmField var f0: EdgeEffect? = null
    @JvmField var h0: EdgeEffect? = null
    @JvmField val z0 = PrefetchPositions()
    @JvmField var y0: PrefetchWorker? = null
    @JvmField var onScrolled: ((Int, Int) -> Unit)? = null
    var scrollState = 0

    /** Adapter updates are applied as they come in this stand-in, so none are pending. */
    fun m() {}
    fun r(dx: Int, dy: Int, type: Int, consumed: IntArray?, offsetInWindow: IntArray?) = dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    fun s(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?, type: Int, consumed: IntArray) =
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)
    fun d0(type: Int) = stopNestedScroll()

    /** Scrolls the content by dx, dy and reports all of it consumed. */
    fun Y(dx: Int, dy: Int, consumed: IntArray) {
        scrollBy(dx, dy)
        consumed[0] = dx
        consumed[1] = dy
    }

    fun t(dx: Int, dy: Int) {
        onScrolled?.invoke(dx, dy)
    }

    /** Releases the glows on the sides the content moves away from. */
    fun l(dx: Int, dy: Int) {
        for ((glow, away) in listOf(e0 to (dx > 0), g0 to (dx < 0), f0 to (dy > 0), h0 to (dy < 0))) {
            if (away && glow != null && !glow.isFinished) {
                glow.onRelease()
                postInvalidateOnAnimation()
            }
        }
    }

    fun v() { if (e0 == null) e0 = glow(measuredHeight, measuredWidth) }
    fun w() { if (g0 == null) g0 = glow(measuredHeight, measuredWidth) }
    fun x() { if (f0 == null) f0 = glow(measuredWidth, measuredHeight) }
    fun u() { if (h0 == null) h0 = glow(measuredWidth, measuredHeight) }
    private fun glow(width: Int, height: Int) = EdgeEffect(context).apply { setSize(width, height) }

    /** A layout manager with the smooth scroll it runs (e). */
    open class LayoutManager(recyclerView: unnamed.RecyclerView) : LayoutManagerBase(recyclerView) {
        @JvmField var e: SmoothScrollTask? = null
    }

    /** The recycler state; b() is its item count. */
    class State(private val state: RecyclerState) {
        fun b() = state.itemCount
    }

    companion object {
        @JvmField val U0: Interpolator = QuinticInterpolator()
        @JvmField val S0 = true
        @JvmStatic fun d(view: RecyclerView) = view.awakenScrollBars()
    }
}
