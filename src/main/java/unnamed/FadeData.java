/*
 * Value type pairing an alpha with a finite animation spec; equality, hash and string form are all
 * defined over both fields.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

public final class FadeData {
    public final float alpha;
    public final FiniteAnimationSpec animationSpec;

    public FadeData(float alpha, FiniteAnimationSpec animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FadeData)) return false;

        FadeData other = (FadeData) obj;
        if (!Checks.areEqual(alpha, other.alpha)) return false;
        if (!Checks.areEqual(animationSpec, other.animationSpec)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The alpha's bit pattern is multiplied by 31 and the spec's hash is added, so
        // animationSpec must be non-null when hashing.
        return (Float.floatToIntBits(alpha) * 31) + animationSpec.hashCode();
    }

    @Override
    public String toString() {
        return "Fade(alpha=" + alpha + ", animationSpec=" + animationSpec + ")";
    }
}
