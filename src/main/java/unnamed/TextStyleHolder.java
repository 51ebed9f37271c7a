/*
 * Wraps a TransitionParts value. Equality and hashing delegate to that value, and plus merges two
 * holders part by part, with this holder's parts taking priority.
 */
package unnamed;

public final class TextStyleHolder {
    public final TransitionParts style;

    public TextStyleHolder(TransitionParts style) {
        this.style = style;
    }

    public final boolean isEqualTo(Object other) {
        // Holders are equal only when the other object is also a TextStyleHolder and its style
        // equals this one.
        return (other instanceof TextStyleHolder) && Checks.areEqual(((TextStyleHolder) other).style, this.style);
    }

    // parts missing here are taken from the other holder
    public final TextStyleHolder plus(TextStyleHolder other) {
        TransitionParts style = this.style;
        FadeData fade = style.fade;
        TransitionParts otherStyle = other.style;
        // Example: this holder with fade F and no motion, plus one with fade G and motion M, gives
        // fade F and motion M.
        FadeData combinedFade = fade == null ? otherStyle.fade : fade;
        MotionData motion = style.motion;
        MotionData combinedMotion = motion == null ? otherStyle.motion : motion;
        TransitionParts combined = new TransitionParts(combinedFade, combinedMotion);
        return new TextStyleHolder(combined);
    }

    public final int computeHash() {
        return this.style.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        return isEqualTo(other);
    }

    @Override
    public final int hashCode() {
        return computeHash();
    }
}
