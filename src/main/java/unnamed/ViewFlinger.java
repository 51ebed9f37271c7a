/*
 * Drives a RecyclerView's programmatic smooth scrolling one animation frame at a time.
 * smoothScrollBy sets up an OverScroller from offset 0 and posts this runnable. Each run reads the
 * scroller's new position and turns the change since lastX/lastY into a delta. It offers that
 * delta to nested-scroll parents, scrolls the view by what remains and reports the outcome. It
 * then posts itself again until the scroller finishes or neither axis can move further. isRunning
 * and pendingPost merge any post requests made during a frame into one repost at the end of that
 * frame. When scrolling stops against an edge, the edge glows absorb the leftover velocity.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import androidx.core.view.ViewCompat;

import java.util.Arrays;

public final class ViewFlinger implements Runnable {
    /**
     * Scroller position at the previous frame. Each frame's delta is the current position minus
     * these, so they are reset to 0 with every new startScroll.
     */
    public int lastX;
    public int lastY;
    /**
     * The interpolator the current scroller was built with. A different one makes smoothScrollBy
     * build a new OverScroller, which is how a changed interpolator takes effect.
     */
    public Interpolator interpolator;
    public final RecyclerView recyclerView;
    /**
     * True only while run executes. Calls to postOnAnimation in that window just set pendingPost.
     */
    public boolean isRunning;
    public boolean pendingPost;
    public OverScroller scroller;

    public ViewFlinger(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        Interpolator sQuinticInterpolator = interpolator = RecyclerView.sQuinticInterpolator;
        this.isRunning = false;
        this.pendingPost = false;
        this.scroller = new OverScroller(recyclerView.getContext(), sQuinticInterpolator);
    }

    public final void postOnAnimation() {
        if (isRunning) {
            pendingPost = true;
            return;
        }
        RecyclerView recyclerView = this.recyclerView;
        // Removing earlier posts first keeps at most one pending frame queued for this runnable.
        recyclerView.removeCallbacks(this);
        ViewCompat.postOnAnimation(recyclerView, this);
    }

    public final void smoothScrollBy(int dx, int dy, int duration, Interpolator interpolator) {
        RecyclerView recyclerView = this.recyclerView;
        // Integer.MIN_VALUE asks for a derived duration. velocity is 0, so the distance branch
        // applies. Example: dy 500 in a 1000 px tall view gives (500/1000 + 1) * 300 = 450 ms, and
        // no result exceeds 2000. Ties between the two axes count as vertical. In a zero-size
        // view, a nonzero delta gives 2000, and a zero delta gives NaN, which casts to 0.
        if (duration == Integer.MIN_VALUE) {
            // Derive the duration from the distance relative to the container size.
            int absDx = Math.abs(dx);
            int absDy = Math.abs(dy);
            boolean horizontal = absDx > absDy;
            int velocity = (int) Math.sqrt(0);
            int distance = (int) Math.sqrt(dy * dy + dx * dx);
            int containerSize = horizontal ? recyclerView.getWidth() : recyclerView.getHeight();
            int halfContainerSize = containerSize / 2;
            float containerSizeF = containerSize;
            float distanceRatio = Math.min(1.0f, distance * 1.0f / containerSizeF);
            float halfContainerSizeF = halfContainerSize;
            float adjustedDistance = (float) Math.sin((distanceRatio - 0.5f) * 0.47123894f) * halfContainerSizeF + halfContainerSizeF;
            duration = Math.min(velocity > 0 ? Math.round(Math.abs(adjustedDistance / velocity) * 1000.0f) * 4
                    : (int) (((horizontal ? absDx : absDy) / containerSizeF + 1.0f) * 300.0f), 2000);
        }
        // A null interpolator means the default quintic one.
        if (interpolator == null) {
            interpolator = RecyclerView.sQuinticInterpolator;
        }
        if (this.interpolator != interpolator) {
            this.interpolator = interpolator;
            this.scroller = new OverScroller(recyclerView.getContext(), interpolator);
        }
        // The scroller always starts at 0,0, so lastX/lastY restart there, and currX/currY in run
        // are offsets from the start of the scroll.
        this.lastY = 0;
        this.lastX = 0;
        recyclerView.setScrollState(2);
        this.scroller.startScroll(0, 0, dx, dy, duration);
        // Below API 23, the offset is computed once right away, before the first frame is posted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            this.scroller.computeScrollOffset();
        }
        postOnAnimation();
    }

    @Override
    public final void run() {
        RecyclerView recyclerView = this.recyclerView;
        // With mLayout null the scroll is abandoned. The callback is removed and the scroller aborted,
        // without touching isRunning or the scroll state.
        if (recyclerView.mLayout == null) {
            recyclerView.removeCallbacks(this);
            this.scroller.abortAnimation();
            return;
        }
        // pendingPost is cleared before the work begins, so only requests raised during this frame
        // count toward the repost at the end.
        this.pendingPost = false;
        this.isRunning = true;
        recyclerView.consumePendingUpdateOperations();
        OverScroller overScroller = this.scroller;
        // If the scroller reports no further motion, this block is skipped, and unless a post is
        // pending the scroll ends below.
        if (overScroller.computeScrollOffset()) {
            int currX = overScroller.getCurrX();
            int currY = overScroller.getCurrY();
            // Example: the scroller at 120 after 80 on the previous frame gives a delta of 40 for
            // this frame.
            int unconsumedX = currX - this.lastX;
            int unconsumedY = currY - this.lastY;
            this.lastX = currX;
            this.lastY = currY;
            int[] reusableIntPair = recyclerView.mReusableIntPair;
            reusableIntPair[0] = 0;
            reusableIntPair[1] = 0;
            // Nested parents get the first claim on the delta. What they report in the reusable
            // pair is subtracted only when the dispatch returns true.
            boolean preScrollConsumed = recyclerView.dispatchNestedPreScroll(unconsumedX, unconsumedY, ViewCompat.TYPE_NON_TOUCH, reusableIntPair, null);
            int[] consumed = recyclerView.mReusableIntPair;
            if (preScrollConsumed) {
                unconsumedX -= consumed[0];
                unconsumedY -= consumed[1];
            }
            if (recyclerView.getOverScrollMode() != View.OVER_SCROLL_NEVER) {
                recyclerView.considerReleasingGlowsOnScroll(unconsumedX, unconsumedY);
            }
            int consumedX;
            int consumedY;
            // Without an adapter nothing scrolls here, and the whole delta stays unconsumed.
            if (recyclerView.mAdapter != null) {
                consumed[0] = 0;
                consumed[1] = 0;
                recyclerView.scrollStep(unconsumedX, unconsumedY, consumed);
                consumedX = consumed[0];
                consumedY = consumed[1];
                unconsumedX -= consumedX;
                unconsumedY -= consumedY;
                SmoothScrollTask smoothScroller = recyclerView.mLayout.mSmoothScroller;
                // A running smooth scroller is told how far this frame moved. A target past the
                // end is pulled back to the last item, and with zero items the scroller is stopped
                // instead.
                if (smoothScroller != null && !smoothScroller.pendingInitialRun && smoothScroller.running) {
                    int itemCount = recyclerView.mState.getItemCount();
                    if (itemCount == 0) {
                        smoothScroller.stop();
                    } else if (smoothScroller.targetPosition >= itemCount) {
                        smoothScroller.targetPosition = itemCount - 1;
                        smoothScroller.onAnimation(consumedX, consumedY);
                    } else {
                        smoothScroller.onAnimation(consumedX, consumedY);
                    }
                }
            } else {
                consumedY = 0;
                consumedX = 0;
            }
            if (!recyclerView.mItemDecorations.isEmpty()) {
                recyclerView.invalidate();
            }
            int[] nestedConsumed = recyclerView.mReusableIntPair;
            nestedConsumed[0] = 0;
            nestedConsumed[1] = 0;
            recyclerView.dispatchNestedScroll(consumedX, consumedY, unconsumedX, unconsumedY, null, ViewCompat.TYPE_NON_TOUCH, nestedConsumed);
            // consumed and nestedConsumed refer to the same array, so these lines subtract what
            // the parents took in dispatchNestedScroll.
            int remainingX = unconsumedX - consumed[0];
            int remainingY = unconsumedY - consumed[1];
            if (consumedX != 0 || consumedY != 0) {
                recyclerView.dispatchOnScrolled(consumedX, consumedY);
            }
            if (!RecyclerView.awakenScrollBars(recyclerView)) {
                recyclerView.invalidate();
            }
            boolean finishedX = overScroller.getCurrX() == overScroller.getFinalX();
            boolean finishedY = overScroller.getCurrY() == overScroller.getFinalY();
            // Scrolling is done when the scroller has finished, or when each axis has either
            // reached its final value or has leftover that nothing took. Example: scrolling down
            // into the bottom edge leaves remainingY nonzero while X is already final, so the
            // scroll stops early.
            boolean doneScrolling = overScroller.isFinished()
                    || (finishedX || remainingX != 0) && (finishedY || remainingY != 0);
            SmoothScrollTask currentScroller = recyclerView.mLayout.mSmoothScroller;
            boolean pendingInitialRun = currentScroller != null && currentScroller.pendingInitialRun;
            // A smooth scroller still waiting for its first run keeps the frame loop going through
            // the else branch.
            if (!pendingInitialRun && doneScrolling) {
                if (recyclerView.getOverScrollMode() != View.OVER_SCROLL_NEVER) {
                    // The scroller's current speed goes to each glow with the sign of that axis's
                    // leftover. A glow that is still animating is left untouched.
                    int currVelocity = (int) overScroller.getCurrVelocity();
                    int velocityX;
                    if (remainingX < 0) {
                        velocityX = -currVelocity;
                    } else if (remainingX > 0) {
                        velocityX = currVelocity;
                    } else {
                        velocityX = 0;
                    }
                    int velocityY;
                    if (remainingY < 0) {
                        velocityY = -currVelocity;
                    } else if (remainingY > 0) {
                        velocityY = currVelocity;
                    } else {
                        velocityY = 0;
                    }
                    if (velocityX < 0) {
                        recyclerView.ensureLeftGlow();
                        if (recyclerView.mLeftGlow.isFinished()) {
                            recyclerView.mLeftGlow.onAbsorb(-velocityX);
                        }
                    } else if (velocityX > 0) {
                        recyclerView.ensureRightGlow();
                        if (recyclerView.mRightGlow.isFinished()) {
                            recyclerView.mRightGlow.onAbsorb(velocityX);
                        }
                    }
                    if (velocityY < 0) {
                        recyclerView.ensureTopGlow();
                        if (recyclerView.mTopGlow.isFinished()) {
                            recyclerView.mTopGlow.onAbsorb(-velocityY);
                        }
                    } else if (velocityY > 0) {
                        recyclerView.ensureBottomGlow();
                        if (recyclerView.mBottomGlow.isFinished()) {
                            recyclerView.mBottomGlow.onAbsorb(velocityY);
                        }
                    }
                    if (velocityX != 0 || velocityY != 0) {
                        ViewCompat.postInvalidateOnAnimation(recyclerView);
                    }
                }
                // On stopping, the prefetch positions are cleared by setting every slot to -1 and
                // the count to 0.
                if (RecyclerView.ALLOW_THREAD_GAP_WORK) {
                    PrefetchRegistry prefetchRegistry = recyclerView.mPrefetchRegistry;
                    int[] prefetchArray = prefetchRegistry.prefetchArray;
                    if (prefetchArray != null) {
                        Arrays.fill(prefetchArray, -1);
                    }
                    prefetchRegistry.count = 0;
                }
            } else {
                // Otherwise another frame is requested, and the gap worker receives this frame's
                // scrolled amounts for prefetching.
                postOnAnimation();
                PrefetchWorker prefetchWorker = recyclerView.mGapWorker;
                if (prefetchWorker != null) {
                    prefetchWorker.addPrefetchPosition(recyclerView, consumedX, consumedY);
                }
            }
        }
        SmoothScrollTask activeScroller = recyclerView.mLayout.mSmoothScroller;
        // This runs whether or not the scroller produced a new offset, giving a pending smooth
        // scroller its first onAnimation call with zero deltas.
        if (activeScroller != null && activeScroller.pendingInitialRun) {
            activeScroller.onAnimation(0, 0);
        }
        this.isRunning = false;
        // A repost requested during this frame takes precedence over stopping. Otherwise scroll
        // state 0 is set and the non-touch nested scroll ends.
        if (this.pendingPost) {
            recyclerView.removeCallbacks(this);
            ViewCompat.postOnAnimation(recyclerView, this);
        } else {
            recyclerView.setScrollState(0);
            recyclerView.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
        }
    }
}
