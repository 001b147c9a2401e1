package utils;

import android.content.Context;
import android.util.TypedValue;

import androidx.viewbinding.ViewBinding;

/** A binding's context and a theme colour, as the welcome step reads them. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static Context getContext(ViewBinding binding) {
        return binding.getRoot().getContext();
    }

    /** The colour the context's theme gives the attribute (black where the theme has none). */
    public static int resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            return value.data;
        }
        return 0xFF000000;
    }
}
