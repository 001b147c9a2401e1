/*
 * A Drawable whose draw, alpha and color-filter methods do nothing; it mainly serves as a home for
 * two numeric constants.
 */
package drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class AngleConstants extends Drawable {
    /**
     * Computed once when the class loads, from 45 degrees converted to radians.
     */
    public static final double COS_45 = Math.cos(Math.toRadians(45.0));//.7071067812
    public static final int ZERO = 0;

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // The drawable reports itself as translucent, so nothing behind it is treated as hidden.
        return PixelFormat.TRANSLUCENT;
    }
}
