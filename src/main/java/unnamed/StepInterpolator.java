/*
 * Maps animation progress through a table of values spaced evenly over 0 to 1. Inputs at or above
 * 1 give 1 and inputs at or below 0 give 0; anything between is interpolated linearly from
 * neighbouring table entries.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class StepInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public StepInterpolator(float[] values) {
        this.values = values;
        // step is the input width of one table segment; with five values it is 0.25.
        this.step = 1.0f / ((float) (values.length - 1));
    }

    @Override
    public final float getInterpolation(float input) {
        final float interpolation;
        if (input >= 1.0f) {
            interpolation = 1.0f;
        } else if (input <= 0.0f) {
            interpolation = 0.0f;
        } else {
            // interpolate linearly between the two neighbouring table entries
            int position = Math.min((int) (((float) (this.values.length - 1)) * input), this.values.length - 2);
            float quantized = ((float) position) * this.step;
            interpolation = Helpers.interpolate(this.values[position + 1], this.values[position], (input - quantized) / this.step, this.values[position]);
        }
        return interpolation;
    }
}
