/*
 * Configures MinFitSize with two fixed fractional parameters for the given activity.
 */
package nutrition;

import android.app.Activity;

import app.ui.animation.MinFitSize;

public final class NutritionBanner extends MinFitSize {
    public NutritionBanner(Activity context) {
        super(context, 0.43292683f, 0.25f);
    }
}
