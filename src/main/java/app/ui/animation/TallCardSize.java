/*
 * Card size on the padded screen width, with a lower height ratio than RecipeCardSize.
 */
package app.ui.animation;

import android.app.Activity;

public final class TallCardSize extends PaddedAspectSize {
    private static final float aspect = 0.35365853f;

    public TallCardSize(Activity activity) {
        super(activity, aspect);
    }
}
