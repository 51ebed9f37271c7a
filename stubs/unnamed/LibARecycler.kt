// Stand-in for the RecyclerView internals that PrefetchWorker (a copy of the library's prefetch worker) reaches: package-private in the real library.
package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.TraceCompat
import java.lang.ref.WeakReference
import java.util.WeakHashMap

open class RecyclerView(context: Context) : FrameLayout(context) {
    @JvmField val mChildHelper = ChildHelper(this)
    @JvmField val mRecycler = ViewRecycler()
    @JvmField val mPrefetchRegistry = PrefetchRegistry()
    @JvmField val mState = RecyclerState()
    @JvmField var mAdapter: AdapterBase? = null
    @JvmField var mLayout: LayoutManagerBase? = null
    @JvmField var mItemAnimator: ItemAnimatorBase? = null
    @JvmField var mDataSetHasChangedAfterLayout = false
    @JvmField var layoutOrScrollCount = 0

    fun onEnterLayoutOrScroll() { layoutOrScrollCount++ }
    fun onExitLayoutOrScroll(enableChangeEvents: Boolean) { layoutOrScrollCount-- }
    fun getNanoTime(): Long = System.nanoTime()

    companion object {
        @JvmStatic fun getChildViewHolderInt(child: View?): ItemViewHolder? = ItemViewHolder.HOLDERS[child]
    }
}

class ChildHelper(private val group: RecyclerView) {
    fun getUnfilteredChildCount(): Int = group.childCount
    fun getUnfilteredChildAt(index: Int): View? = group.getChildAt(index)
}

open class ItemViewHolder(@JvmField val itemView: View) {
    @JvmField var position = -1
    @JvmField var bound = false
    @JvmField var invalid = false
    @JvmField var ownerRecyclerView: WeakReference<RecyclerView>? = null

    init { HOLDERS[itemView] = this }
    fun isBound() = bound
    fun isInvalid() = invalid

    companion object { @JvmField val HOLDERS = WeakHashMap<View, ItemViewHolder>() }
}

open class ViewRecycler {
    @JvmField val attachedScrap = ArrayList<ItemViewHolder>()
    @JvmField val cachedViews = ArrayList<ItemViewHolder>()
    @JvmField val recycledPool = ArrayList<ItemViewHolder>()

    open fun getViewHolderByDeadline(position: Int, deadlineNs: Long): ItemViewHolder? =
        cachedViews.firstOrNull { it.position == position } ?: recycledPool.removeLastOrNull()?.also { it.position = position; it.bound = false }
    fun addToRecycledPool(holder: ItemViewHolder, dispatchRecycled: Boolean) { recycledPool.add(holder) }
    fun recycleView(view: View) { RecyclerView.getChildViewHolderInt(view)?.let { if (it !in cachedViews) cachedViews.add(it) } }
    fun clearCachedViews() { recycledPool.addAll(cachedViews); cachedViews.clear() }
}

class PrefetchRegistry {
    @JvmField var prefetchDx = 0
    @JvmField var prefetchDy = 0
    @JvmField var count = 0
    @JvmField var prefetchArray: IntArray? = null

    fun collectPrefetchPositions(view: RecyclerView, nested: Boolean) {
        count = 0
        prefetchArray?.fill(-1)
        val adapter = view.mAdapter ?: return
        val layout = view.mLayout ?: return
        if (nested) layout.collectInitialPrefetchPositions(adapter.getItemCount(), this)
        else layout.collectAdjacentPrefetchPositions(prefetchDx, prefetchDy, view.mState, this)
    }

    fun addPosition(position: Int, distance: Int) {
        var array = prefetchArray
        if (array == null || array.size < (count + 1) * 2) {
            array = (array ?: IntArray(0)).copyOf((count + 1) * 4)
            prefetchArray = array
        }
        array[count * 2] = position
        array[count * 2 + 1] = distance
        count++
    }
}

class PrefetchTask {
    @JvmField var immediate = false
    @JvmField var viewVelocity = 0
    @JvmField var distanceToItem = 0
    @JvmField var view: RecyclerView? = null
    @JvmField var position = 0
}

/** Orders prefetch tasks: tasks with a view, then immediate ones, then faster views, then nearer items. */
class IndexedComparator(@JvmField val id: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val x = a as PrefetchTask
        val y = b as PrefetchTask
        return when {
            (x.view == null) != (y.view == null) -> if (x.view == null) 1 else -1
            x.immediate != y.immediate -> if (x.immediate) -1 else 1
            x.viewVelocity != y.viewVelocity -> y.viewVelocity - x.viewVelocity
            else -> x.distanceToItem - y.distanceToItem
        }
    }
}

abstract class AdapterBase { abstract fun getItemCount(): Int }

abstract class ItemAnimatorBase { abstract fun endAnimations() }

open class LayoutManagerBase(@JvmField val recyclerView: RecyclerView) {
    open fun collectInitialPrefetchPositions(adapterItemCount: Int, registry: PrefetchRegistry) {}
    open fun collectAdjacentPrefetchPositions(dx: Int, dy: Int, state: RecyclerState, registry: PrefetchRegistry) {}
    fun removeAndRecycleAllViews(recycler: ViewRecycler) {
        for (i in recyclerView.childCount - 1 downTo 0) recycler.recycleView(recyclerView.getChildAt(i))
        recyclerView.removeAllViews()
    }
    fun removeAndRecycleScrap(recycler: ViewRecycler) {
        recycler.attachedScrap.forEach { recycler.addToRecycledPool(it, false) }
        recycler.attachedScrap.clear()
    }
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
    @JvmStatic fun beginSection(name: String) = TraceCompat.beginSection(name)
    @JvmStatic fun endSection() = TraceCompat.endSection()
}
