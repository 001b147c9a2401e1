package binding;

import android.content.Context;
import android.content.res.Resources;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding's context and resources (those of its root view).
 */
public final class BindingExtensions {
    private BindingExtensions() {
    }

    public static Context getContext(ViewBinding binding) {
        return binding.getRoot().getContext();
    }

    public static Resources getResources(ViewBinding binding) {
        return binding.getRoot().getResources();
    }
}
