/*
 * Base card size spanning the full screen width less recipePaddingHorizontal on each side, with
 * height equal to aspect times width, truncated.
 */
package app.ui.animation;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;

import verv.health.fitness.workout.weight.loss.R;

public abstract class PaddedAspectSize implements CardSize {
    public final int width;
    public final int height;

    public PaddedAspectSize(Activity activity, float aspect) {
        int width;
        if (activity != null) {
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            int padding = activity.getResources().getDimensionPixelSize(R.dimen.recipePaddingHorizontal);
            // Example: a 1080 px wide screen with 32 px padding gives width 1016; aspect
            // 0.43292683 then gives height 439.
            width = point.x - padding - padding;
        } else {
            // A null activity falls back to width 100.
            width = 100;
        }
        this.width = width;
        this.height = (int)(aspect * this.width);
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final int getWidth() {
        return width;
    }
}
