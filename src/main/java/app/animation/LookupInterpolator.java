/*
 * Maps a fraction to a value from a subclass's sample table, clamping inputs at or past 0 and 1 to
 * exactly 0 and 1.
 */
package app.animation;

import app.adapter.AppCallbacks;

import android.view.animation.Interpolator;

abstract class LookupInterpolator implements Interpolator {
    private final float[] values;
    private final float step;

    protected LookupInterpolator(float[] values) {
        this.values = values;
        step = 1.0F / ((float) (values.length - 1));
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1.0F) {
            return 1.0F;
        } else if (input <= 0.0F) {
            return 0.0F;
        } else {
            // With 5 samples and input 0.9, idx is 3 and the local fraction is (0.9 - 0.75) / 0.25
            // = 0.6; min keeps idx + 1 in range.
            int idx = Math.min((int) ((float) (this.values.length - 1) * input), this.values.length - 2);
            return AppCallbacks.lerp(this.values[idx + 1], this.values[idx], (input - (float) idx * this.step) / this.step, this.values[idx]);
        }
    }
}
