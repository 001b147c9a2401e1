/*
 * Piecewise-linear interpolator over evenly spaced samples. Input in (0,1) is split into length-1
 * equal segments and blended between the two bounding samples; inputs at or beyond either end
 * return exactly 0 or 1.
 */
package y0;

import android.view.animation.Interpolator;

public abstract class d_2 implements Interpolator {
    public final float[] a;
    public final float b;

    public d_2(float[] values) {
        this.a = values;
        // Width of one segment; the table needs at least two samples.
        this.b = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float value) {
        float fraction;
        if (value >= 1.0f) {
            return 1.0f;
        }
        if (value <= 0.0f) {
            return 0.0f;
        }
        float[] values = this.a;
        // Example: 5 samples and value 0.6 give index 2 from 2.4, step 0.25 and fraction 0.4. The
        // min keeps index+1 in range.
        int index = Math.min((int) ((values.length - 1) * value), this.a.length - 2);
        float step = this.b;
        fraction = (value - (index * step)) / step;

        float result = (this.a[index + 1] - this.a[index]) * fraction + this.a[index];

        return result;
    }
}
