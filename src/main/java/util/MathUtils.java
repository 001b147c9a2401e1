package util;

import android.content.res.Resources;

import androidx.viewbinding.ViewBinding;

/**
 * A binding's resources under the names the onboarding's profile and plan-generation steps call
 * (the same as w8.MathUtils.getResources).
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static Resources getResources(ViewBinding binding) {
        return w8.MathUtils.getResources(binding);
    }

    public static Resources resourcesOf(ViewBinding binding) {
        return getResources(binding);
    }

    /** Has the binding's root take the window insets again (an insets layout root sets them). */
    public static void applyInsets(ViewBinding binding) {
        androidx.core.view.ViewCompat.requestApplyInsets(binding.getRoot());
    }
}
