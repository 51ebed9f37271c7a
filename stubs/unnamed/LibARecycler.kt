// Stand-in for the RecyclerView internals that PrefetchWorker (a copy of the library's prefetch worker) reaches: package-private in the real library.
package unnamed

import android.content.Context
import android.view.View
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

    fun onEnterLayoutOrScroll() {}
    fun onExitLayoutOrScroll(enableChangeEvents: Boolean) {}
    fun getNanoTime(): Long = 0

    companion object {
        @JvmStatic fun getChildViewHolderInt(child: View?): ItemViewHolder? = null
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
    fun removeAndRecycleAllViews(recycler: ViewRecycler) {}
    fun removeAndRecycleScrap(recycler: ViewRecycler) {}
}

class RecyclerState {
    @JvmField var layoutStep = 1
    @JvmField var itemCount = 0
    @JvmField var inPreLayout = false
    @JvmField var trackOldChangeHolders = false
    @JvmField var isMeasuring = false
}

object TraceState { @JvmField var LEVEL = 0 }

object TraceSections {
    @JvmStatic fun beginSection(name: String) {}
    @JvmStatic fun endSection() {}
}
