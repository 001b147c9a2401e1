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
}
