package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableUtils {

    public static final LazyValue INTRINSIC_SIZE_LAZY = RuntimeHelpers.lazy(StaticLambdas.LAZY_INITIALIZER);

    /**
     * Returns the packed intrinsic size of the drawable, or an unspecified size
     * when either dimension is negative.
     */
    public static final long intrinsicSize(Drawable drawable) {
        // Drawables without an intrinsic size report -1 for that dimension, so one negative
        // dimension yields UNSPECIFIED.
        return drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0
                ? FontCallbackSupport.sizeOf(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())
                : SizeConstants.UNSPECIFIED;
    }
}
