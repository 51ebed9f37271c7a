/*
 * Extends LinearScroller, with behavior chosen by mode. In mode 0 it snaps pages by asking the
 * PageSnapHelper in target for the distance to the snap position and scheduling one decelerating
 * move with a capped deceleration time. Other modes keep the base scroller's timing and target
 * handling. Both modes share the same density-based speed.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public final class SmoothScroller extends LinearScroller {
    public final int mode;

    public final Object target;

    public SmoothScroller(Object target, Context context, int mode) {
        super(context);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        int densityDpi = 0;
        switch (mode) {
            case 0:
                densityDpi = displayMetrics.densityDpi;
                break;
            default:
                densityDpi = displayMetrics.densityDpi;
                break;
        }
        // The speed is 100 divided by densityDpi, for example 0.625 at 160 dpi and about 0.208 at
        // 480 dpi.
        return 100.0f / densityDpi;
    }

    @Override
    public final int calculateTimeForDeceleration(int dx) {
        switch (mode) {
            case 0:
                // Caps the base deceleration time at 100, so a base time of 250 becomes 100 while
                // 60 stays 60.
                return Math.min(100, super.calculateTimeForDeceleration(dx));
            default:
                return super.calculateTimeForDeceleration(dx);
        }
    }

    @Override
    public final void onTargetFound(View view, ScrollerState state, ScrollAction action) {
        switch (mode) {
            case 0:
                PageSnapHelper snapHelper = (PageSnapHelper) target;
                final int[] distances = snapHelper.calculateDistanceToFinalSnap(snapHelper.recyclerView.getLayoutManager(), view);
                final int dx = distances[0];
                final int dy = distances[1];
                // Uses the larger axis distance, then divides the time by 0.3356 and rounds up; a
                // capped time of 100 gives ceil(297.97), that is 298.
                final int time = (int) Math.ceil(this.calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356);
                // When time is not positive the action is left unchanged; otherwise it is filled
                // with the distances, duration and decelerate interpolator and marked changed.
                if (time > 0) {
                    final DecelerateInterpolator interpolator = this.decelerateInterpolator;
                    action.dx = dx;
                    action.dy = dy;
                    action.duration = time;
                    action.interpolator = interpolator;
                    action.changed = true;
                    return;
                }
                break;
            default:
                super.onTargetFound(view, state, action);
                break;
        }

    }

}
