/*
 * Card size that fits the screen both ways: width is the smaller of the padded screen width and
 * the width a height cap allows, and height is width times aspect.
 */
package app.ui.animation;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;

import verv.health.fitness.workout.weight.loss.R;

public class MinFitSize
implements CardSize {
    public final int width;
    public final int height;

    public MinFitSize(Activity activity, float aspect, float vertPart) {
        int width;
        if (activity != null) {
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            int startPadding = activity.getResources().getDimensionPixelSize(R.dimen.programPaddingStart);
            int endPadding = activity.getResources().getDimensionPixelSize(R.dimen.programPaddingEnd);
            int widthInner = point.x - startPadding - endPadding;
            // The card may take at most vertPart of the screen height.
            int height = (int)((float)point.y * vertPart);
            // Example: a 1080x2340 screen, 48 px paddings, aspect 1.0880504 and vertPart 0.5 give
            // widthInner 984, height 1170 and heightInner 1075, so width is 984 and height 1070.
            int heightInner = (int)(height / aspect);
            width = Integer.min(widthInner, heightInner);
        } else {
            // Without an activity a 100 px width is used, and height still follows from aspect.
            width = 100;
        }
        this.width = width;
        this.height = (int)((float)this.width * aspect);
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
