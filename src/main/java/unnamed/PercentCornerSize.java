/*
 * Corner size expressed as a percentage of the size's minDimension, checked to lie in 0 to 100 at
 * construction and compared by value.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.internal.Intrinsics;

public final class PercentCornerSize implements CornerSize {
    public final float percent;

    /**
     * Stores the value, then rejects anything below 0 or above 100 with IllegalArgumentException;
     * both end points are allowed.
     */
    public PercentCornerSize(float f) {
        this.percent = f;
        if (f < 0.0f || f > 100.0f) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public final float toPx(long size, Density density) {
        Intrinsics.checkNotNullParameter(density, "density");
        // Density is only null-checked; e.g. 25 percent of a minDimension of 80 gives 0.25 * 80 =
        // 20.
        return (this.percent / 100.0f) * SizeUtils.minDimension(size);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PercentCornerSize)) {
            return false;
        }
        // Float.compare treats 0.0 and -0.0 as different, matching floatToIntBits in hashCode, so
        // equal objects always share a hash.
        return Float.compare(this.percent, ((PercentCornerSize) obj).percent) == 0;
    }

    public final int hashCode() {
        return Float.floatToIntBits(this.percent);
    }

    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
