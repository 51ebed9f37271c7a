/*
 * Prefetches RecyclerView items in the time left after a frame. addPrefetchPosition records scroll
 * deltas and posts this runnable at most once while a run is pending; nextFrameTime marks that
 * state. run takes the latest drawing time of the visible views, adds frameOffsetNanos to get a
 * deadline, and calls flushPrefetchTasks. That method gathers positions from each view's
 * PrefetchRegistry into pooled PrefetchTask objects, sorts them and fetches each holder through
 * prefetchViewHolder. It also prefetches one level into a RecyclerView referenced by a fetched
 * holder.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public final class PrefetchWorker implements Runnable {
    public static final ThreadLocal threadLocal = new ThreadLocal<>();
    /**
     * Orders prefetchTasks before they are run. The argument is passed through without
     * interpretation here.
     */
    public static final IndexedComparator priorityComparator = new IndexedComparator(4);
    /**
     * Added to the millisecond drawing time, after conversion to nanoseconds, to form the deadline
     * passed to flushPrefetchTasks.
     */
    public long frameOffsetNanos;
    /**
     * RecyclerViews scanned on every run; those whose window is not visible are ignored.
     */
    public final ArrayList views = new ArrayList<>();

    /**
     * Pool of task objects reused across runs. Unused entries keep a null view, which stops the
     * processing loop.
     */
    public final ArrayList prefetchTasks = new ArrayList<>();

    /**
     * Non-zero while a run is posted. run resets it to 0 in finally so the next
     * addPrefetchPosition can post again.
     */
    public long nextFrameTime;

    public static ItemViewHolder prefetchViewHolder(
            RecyclerView view,
            int position,
            long afterNanoTime
    ) {
        // Scans every child, hidden ones included. A valid attached holder already showing the
        // position means there is nothing to prefetch, and null is returned.
        int n = view.mChildHelper.getUnfilteredChildCount();
        int i = 0;
        boolean found = false;
        while (true) {
            if (i >= n) {
                break;
            }
            ItemViewHolder attachedHolder = RecyclerView.getChildViewHolderInt(view.mChildHelper.getUnfilteredChildAt(i));
            if (attachedHolder.position == position && !attachedHolder.isInvalid()) {
                found = true;
                break;
            }
            i++;
        }

        if (found) {
            return null;
        } else {
            ViewRecycler recycler = view.mRecycler;
            ItemViewHolder viewHolder;
            try {
                // Fetching is bracketed by enter and exit of layout-or-scroll, and the exit runs
                // in finally even if the fetch throws.
                view.onEnterLayoutOrScroll();
                viewHolder = recycler.getViewHolderByDeadline(position, afterNanoTime);
                if (viewHolder != null) {
                    // A fetched holder goes straight back to the recycler: unbound or invalid ones
                    // to the recycled pool, bound ones through recycleView. It is also returned,
                    // possibly null, for nested prefetching.
                    if (!viewHolder.isBound() || viewHolder.isInvalid()) {
                        recycler.addToRecycledPool(viewHolder, false);
                    } else {
                        recycler.recycleView(viewHolder.itemView);
                    }
                }
            } finally {
                view.onExitLayoutOrScroll(false);
            }

            return viewHolder;
        }
    }

    public final void addPrefetchPosition(RecyclerView recyclerView, int prefetchDx, int prefetchDy) {

        // Posting needs an attached view and no pending run. The deltas below are stored either
        // way.
        if (recyclerView.isAttachedToWindow() && this.nextFrameTime == 0L) {
            this.nextFrameTime = recyclerView.getNanoTime();
            recyclerView.post(this);
        }
        final PrefetchRegistry registry = recyclerView.mPrefetchRegistry;
        registry.prefetchDx = prefetchDx;
        registry.prefetchDy = prefetchDy;
    }

    public final void flushPrefetchTasks(long time) {
        ArrayList views = this.views;
        int size = views.size();
        int total = 0;
        // The first pass only counts positions across visible views so the task pool can grow
        // once.
        for (int i = 0; i < size; i++) {
            RecyclerView view = (RecyclerView) views.get(i);
            // Views in hidden windows add no tasks.
            if (view.getWindowVisibility() == View.VISIBLE) {
                PrefetchRegistry registry = view.mPrefetchRegistry;
                registry.collectPrefetchPositions(view, false);
                total += registry.count;
            }
        }

        ArrayList prefetchTasks = this.prefetchTasks;
        prefetchTasks.ensureCapacity(total);
        int taskIndex = 0;
        for (int j = 0; j < size; j++) {
            RecyclerView recyclerView = (RecyclerView) views.get(j);
            if (recyclerView.getWindowVisibility() == View.VISIBLE) {
                PrefetchRegistry prefetchRegistry = recyclerView.mPrefetchRegistry;
                // Velocity is |dx| + |dy|. For example, dx = -30 and dy = 10 give 40.
                int viewVelocity = Math.abs(prefetchRegistry.prefetchDx) + Math.abs(prefetchRegistry.prefetchDy);

                // prefetchArray stores pairs of position and distance, so m steps by 2 up to count
                // * 2.
                for (int m = 0; m < prefetchRegistry.count * 2; m += 2) {
                    PrefetchTask task;
                    if (taskIndex >= prefetchTasks.size()) {
                        task = new PrefetchTask();
                        prefetchTasks.add(task);
                    } else {
                        task = (PrefetchTask) prefetchTasks.get(taskIndex);
                    }

                    int item = prefetchRegistry.prefetchArray[m + 1];

                    // A task is immediate when its distance is within the velocity. For example,
                    // distance 25 with velocity 40 is immediate and is fetched with no deadline.
                    task.immediate = item <= viewVelocity;
                    task.viewVelocity = viewVelocity;
                    task.distanceToItem = item;
                    task.view = recyclerView;
                    task.position = prefetchRegistry.prefetchArray[m];
                    taskIndex++;
                }
            }
        }

        Collections.sort(prefetchTasks, priorityComparator);
        for (int index = 0; index < prefetchTasks.size(); index++) {
            PrefetchTask task = (PrefetchTask) prefetchTasks.get(index);
            RecyclerView taskView = task.view;
            // Processing stops at the first task without a view.
            if (taskView == null) {
                break;
            }

            long limit = task.immediate ? Long.MAX_VALUE : time;
            ItemViewHolder holder = prefetchViewHolder(taskView, task.position, limit);

            if (holder != null) {
                if (holder.ownerRecyclerView != null && holder.isBound() && !holder.isInvalid()) {
                    RecyclerView view = (RecyclerView) holder.ownerRecyclerView.get();

                    if (view != null) {
                        // When the referenced view's data changed after layout and it has
                        // children, its animations end and its views, scrap and cache are cleared
                        // so stale holders are not reused.
                        if (view.mDataSetHasChangedAfterLayout && view.mChildHelper.getUnfilteredChildCount() != 0) {
                            ItemAnimatorBase itemAnimator = view.mItemAnimator;
                            if (itemAnimator != null) {
                                itemAnimator.endAnimations();
                            }
                            LayoutManagerBase layoutManager = view.mLayout;
                            ViewRecycler recycler;
                            if (layoutManager != null) {
                                recycler = view.mRecycler;
                                layoutManager.removeAndRecycleAllViews(recycler);
                                view.mLayout.removeAndRecycleScrap(recycler);
                            }
                            recycler = view.mRecycler;
                            recycler.attachedScrap.clear();
                            recycler.clearCachedViews();
                        }

                        PrefetchRegistry registry = view.mPrefetchRegistry;
                        // Collects the referenced view's positions with the flag set to true. When
                        // none are found, no nested work is done.
                        registry.collectPrefetchPositions(view, true);
                        if (registry.count != 0) {
                            try {
                                TraceSections.beginSection("RV Nested Prefetch");
                                RecyclerState state = view.mState;
                                AdapterBase adapter = view.mAdapter;
                                // The referenced view's state is set before its positions are
                                // fetched.
                                state.layoutStep = 1;
                                state.itemCount = adapter.getItemCount();
                                state.inPreLayout = false;
                                state.trackOldChangeHolders = false;
                                state.isMeasuring = false;
                                for (int k = 0; k < registry.count * 2; k += 2) {
                                    // Nested fetches use the real deadline even when the outer
                                    // task was immediate.
                                    prefetchViewHolder(view, registry.prefetchArray[k], time);
                                }
                            } finally {
                                TraceSections.endSection();
                            }
                        }
                    }
                }
            }

            // The task is cleared after use so the pooled object holds no view reference and is
            // ready for the next run.
            task.immediate = false;
            task.viewVelocity = 0;
            task.distanceToItem = 0;
            task.view = null;
            task.position = 0;
        }
    }

    @Override
    public final void run() {
        try {
            TraceSections.beginSection("RV Prefetch");
            ArrayList views = this.views;
            // Returning early still runs the finally block, which resets nextFrameTime and ends
            // the trace section.
            if (views.isEmpty()) {
                return;
            }
            int size = views.size();
            long time = 0L;
            // Only visible views contribute; the result is their latest drawing time in
            // milliseconds.
            for (int i = 0; i < size; i++) {
                RecyclerView view = (RecyclerView) views.get(i);
                if (view.getWindowVisibility() == View.VISIBLE) {
                    time = Math.max(view.getDrawingTime(), time);
                }
            }

            // With no visible view the time stays 0 and nothing is prefetched.
            if (time == 0L) {
                return;
            }

            // Deadline is the latest drawing time plus one frame interval.
            flushPrefetchTasks(TimeUnit.MILLISECONDS.toNanos(time) + this.frameOffsetNanos);
        } finally {
            // Runs on every exit path, so a failed or empty run never blocks later posts.
            this.nextFrameTime = 0L;
            TraceSections.endSection();
        }

    }
}
