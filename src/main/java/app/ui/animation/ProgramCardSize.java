/*
 * Program card size: MinFitSize with a fixed aspect and at most half the screen height.
 */
package app.ui.animation;

import android.app.Activity;

public final class ProgramCardSize extends MinFitSize {
    public ProgramCardSize(Activity activity) {
        super(activity, 1.0880504f, 0.5f);
    }
}
