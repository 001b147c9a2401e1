package viewutil;

import android.content.res.Resources;

import androidx.viewbinding.ViewBinding;

import databinding.CommunitiesBinding;

/**
 * View helpers of the profile tab.
 */
public final class LayoutHelper {
    private LayoutHelper() {
    }

    /** The resources of the binding's root view. */
    public static Resources getResources(ViewBinding binding) {
        return binding.getRoot().getResources();
    }

    /**
     * The log summaries sit inside the profile's scroll view: their list does not scroll on its
     * own, so the page scrolls as one.
     */
    public static void configureLayout(CommunitiesBinding binding) {
        binding.listLogsSummary.setNestedScrollingEnabled(false);
    }
}
