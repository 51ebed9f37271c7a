// Stand-ins for the widgets that the library-copy files reach by their R8 member names: SearchView and TextInputLayout are the real widgets with those members added, RecyclerView is the recycler stand-in with them added
package unnamed.widget

import android.content.Context
import android.view.View
import android.view.animation.Interpolator
import android.widget.AutoCompleteTextView
import android.widget.EdgeEffect
import unnamed.AdapterBase
import unnamed.LayoutManagerBase
import unnamed.PrefetchPositions
import unnamed.PrefetchWorker
import unnamed.QuinticInterpolator
import unnamed.SmoothScrollTask

/** SearchView with the views its drop-down listener reads: N the query field, P the search plate, V the drop-down anchor, n0 iconified by default. */
open class SearchView(context: Context) : androidx.appcompat.widget.SearchView(context) {
    @JvmField var N: AutoCompleteTextView? = null
    @JvmField var P: View? = null
    @JvmField var V: View? = null
    @JvmField var n0 = false
}

/** TextInputLayout with the background (q), label (t) and box (w) updates that its caption helper calls. */
open class TextInputLayout(context: Context) : com.google.android.material.textfield.TextInputLayout(context) {
    fun q() {}
    fun t(animate: Boolean, force: Boolean) {}
    fun w() {}
}

/** The RecyclerView stand-in with the members ViewFlinger reaches by their R8 names: layout J, adapter I, state A0, decorations K, glows e0/g0/f0/h0 (left, right, top, bottom), prefetch registry z0 and worker y0. */
open class RecyclerView(context: Context) : unnamed.RecyclerView(context) {
    @JvmField var J: LayoutManager? = null
    @JvmField var I: AdapterBase? = null
    @JvmField val A0 = State()
    @JvmField val K = ArrayList<Any>()
    @JvmField val M0 = IntArray(2)
    @JvmField var e0: EdgeEffect? = null
    @JvmField var g0: EdgeEffect? = null
    @JvmField var f0: EdgeEffect? = null
    @JvmField var h0: EdgeEffect? = null
    @JvmField val z0 = PrefetchPositions()
    @JvmField var y0: PrefetchWorker? = null

    fun setScrollState(state: Int) {}
    fun m() {}
    fun r(dx: Int, dy: Int, type: Int, consumed: IntArray?, offsetInWindow: IntArray?) = false
    fun s(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?, type: Int, consumed: IntArray) {}
    fun d0(type: Int) {}
    fun Y(dx: Int, dy: Int, consumed: IntArray) {}
    fun t(dx: Int, dy: Int) {}
    fun l(dx: Int, dy: Int) {}
    fun v() {}
    fun w() {}
    fun x() {}
    fun u() {}

    /** A layout manager with the smooth scroll it runs (e). */
    open class LayoutManager : LayoutManagerBase() {
        @JvmField var e: SmoothScrollTask? = null
    }

    /** The recycler state; b() is its item count. */
    class State {
        fun b() = 0
    }

    companion object {
        @JvmField val U0: Interpolator = QuinticInterpolator()
        @JvmField val S0 = true
        @JvmStatic fun d(view: RecyclerView) = false
    }
}
