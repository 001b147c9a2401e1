/*
 * Recipe card size: padded full screen width with height at a fixed ratio.
 */
package app.ui.animation;

import android.app.Activity;

public final class RecipeCardSize extends PaddedAspectSize {
    private static final float aspect = 0.43292683f;

    public RecipeCardSize(Activity activity) {
        super(activity, aspect);
    }
}
