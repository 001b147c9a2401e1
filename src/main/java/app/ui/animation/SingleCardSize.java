/*
 * Half-width card size: the screen width less two side paddings and one middle gap, halved, with
 * height a fixed multiple of width.
 */
package app.ui.animation;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;

import verv.health.fitness.workout.weight.loss.R;

public final class SingleCardSize implements CardSize {
    public final int width;
    public final int height;

    public SingleCardSize(Activity activity) {
        int width;
        if (activity != null) {
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            int sidePadding = activity.getResources().getDimensionPixelSize(R.dimen.singlePaddingSide);
            int middlePadding = activity.getResources().getDimensionPixelSize(R.dimen.singlePaddingInside);
            // Two cards side by side.
            width = point.x - sidePadding - middlePadding - sidePadding;
            // Integer division drops any odd pixel: 1080 px with 32 px sides and a 16 px gap gives
            // 1000 / 2 = 500, and height (int)(500 * 1.5189873) = 759.
            width /= 2;
        } else {
            width = 100;
        }
        this.width = width;
        this.height = (int)((float)this.width * 1.5189873f);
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
