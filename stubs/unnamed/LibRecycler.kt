// Stand-in for the RecyclerView internals that PrefetchWorker and ViewFlinger (copies of the library's prefetch worker and flinger) reach: package-private in the real library.
package unnamed

import android.content.Context
import android.view.View
import android.view.animation.Interpolator
import android.widget.EdgeEffect
import android.widget.FrameLayout
import java.lang.ref.WeakReference

open class RecyclerView(context: Context) : FrameLayout(context) {
    @JvmField val mChildHelper = ChildHelper()
    @JvmField val mRecycler = ViewRecycler()
    @JvmField val mPrefetchRegistry = PrefetchRegistry()
    @JvmField val mState = RecyclerState()
    @JvmField var mAdapter: AdapterBase? = null
    @JvmField var mLayout: LayoutManagerBase? = null
    @JvmField var mItemAnimator: ItemAnimatorBase? = null
    @JvmField var mDataSetHasChangedAfterLayout = false
    @JvmField val mItemDecorations = ArrayList<Any>()
    @JvmField val mReusableIntPair = IntArray(2)
    @JvmField var mLeftGlow: EdgeEffect? = null
    @JvmField var mRightGlow: EdgeEffect? = null
    @JvmField var mTopGlow: EdgeEffect? = null
    @JvmField var mBottomGlow: EdgeEffect? = null
    @JvmField var mGapWorker: PrefetchWorker? = null

    fun onEnterLayoutOrScroll() {}
    fun onExitLayoutOrScroll(enableChangeEvents: Boolean) {}
    /**
     * Always 0, unlike RecyclerView, which gives System.nanoTime() while ALLOW_THREAD_GAP_WORK is
     * true, as it is here.
     */
    fun getNanoTime(): Long = 0
    fun setScrollState(state: Int) {}
    fun consumePendingUpdateOperations() {}
    fun dispatchNestedPreScroll(dx: Int, dy: Int, type: Int, consumed: IntArray?, offsetInWindow: IntArray?) = false
    fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?, type: Int, consumed: IntArray) {}
    fun stopNestedScroll(type: Int) {}
    fun scrollStep(dx: Int, dy: Int, consumed: IntArray) {}
    fun dispatchOnScrolled(dx: Int, dy: Int) {}
    fun considerReleasingGlowsOnScroll(dx: Int, dy: Int) {}
    fun ensureLeftGlow() {}
    fun ensureRightGlow() {}
    fun ensureTopGlow() {}
    fun ensureBottomGlow() {}

    companion object {
        @JvmField val sQuinticInterpolator: Interpolator = QuinticInterpolator()
        @JvmField val ALLOW_THREAD_GAP_WORK = true
        /**
         * Always null, unlike RecyclerView, which gives the holder kept in the child's layout
         * params and null only for a null child.
         */
        @JvmStatic fun getChildViewHolderInt(child: View?): ItemViewHolder? = null
        /** View.awakenScrollBars, which is protected, for the flinger. */
        @JvmStatic fun awakenScrollBars(view: RecyclerView) = false
    }
}

class ChildHelper {
    fun getUnfilteredChildCount() = 0
    fun getUnfilteredChildAt(index: Int): View? = null
}

open class ItemViewHolder(@JvmField val itemView: View) {
    @JvmField var position = -1
    @JvmField var ownerRecyclerView: WeakReference<RecyclerView>? = null

    fun isBound() = false
    fun isInvalid() = false
}

open class ViewRecycler {
    @JvmField val attachedScrap = ArrayList<ItemViewHolder>()

    fun getViewHolderByDeadline(position: Int, deadlineNs: Long): ItemViewHolder? = null
    fun addToRecycledPool(holder: ItemViewHolder, dispatchRecycled: Boolean) {}
    fun recycleView(view: View) {}
    fun clearCachedViews() {}
}

class PrefetchRegistry {
    @JvmField var prefetchDx = 0
    @JvmField var prefetchDy = 0
    @JvmField var count = 0
    @JvmField var prefetchArray: IntArray? = null

    /**
     * Collects nothing and leaves count and prefetchArray as they were, unlike RecyclerView, whose
     * layout manager fills in the positions to prefetch.
     */
    fun collectPrefetchPositions(view: RecyclerView, nested: Boolean) {}
}

class PrefetchTask {
    @JvmField var immediate = false
    @JvmField var viewVelocity = 0
    @JvmField var distanceToItem = 0
    @JvmField var view: RecyclerView? = null
    @JvmField var position = 0
}

class IndexedComparator(id: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?) = 0
}

abstract class AdapterBase { abstract fun getItemCount(): Int }

abstract class ItemAnimatorBase { abstract fun endAnimations() }

open class LayoutManagerBase {
    /** The smooth scroll the layout manager runs. */
    @JvmField var mSmoothScroller: SmoothScrollTask? = null

    fun removeAndRecycleAllViews(recycler: ViewRecycler) {}
    fun removeAndRecycleScrap(recycler: ViewRecycler) {}
}

class RecyclerState {
    @JvmField var layoutStep = 1
    @JvmField var itemCount = 0
    @JvmField var inPreLayout = false
    @JvmField var trackOldChangeHolders = false
    @JvmField var isMeasuring = false

    fun getItemCount() = itemCount
}

object TraceSections {
    @JvmStatic fun beginSection(name: String) {}
    @JvmStatic fun endSection() {}
}
