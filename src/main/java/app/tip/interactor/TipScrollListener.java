/*
 * Scroll handler for the tip's scroll view: on each scroll change it updates the title and image
 * fade, then tells the controller's listener when the content's bottom edge meets the viewport's
 * bottom.
 */
package app.tip.interactor;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.ui.ScrollFadeHelper;
import app.viewbinding.TipBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TipScrollListener implements View.OnScrollChangeListener {
    public final ScrollFadeHelper alphaHelper;
    public final TipBinding binding;
    public final TipViewController fragment;

    public TipScrollListener(ScrollFadeHelper alphaHelper, TipBinding binding, TipViewController fragment) {
        this.alphaHelper = alphaHelper;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ScrollFadeHelper alphaHelper = this.alphaHelper;
        TipBinding binding = this.binding;
        TipViewController fragment = this.fragment;
        Intrinsics.checkNotNullParameter(alphaHelper, "$alphaHelper");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Handle scroll
        alphaHelper.updateFade();

        // Handle reached end
        TipViewController.TipListener listener = fragment.listener;
        NestedScrollView scrollable = binding.scrollable;
        View child = scrollable.getChildAt(0);
        // Example: child bottom 2000, viewport height 800 and scrollY 1200 give 0, so onReachedEnd
        // fires; only an exact 0 counts, and getChildAt(0) needs the scroll view to hold a child.
        int distanceToEnd = (child.getBottom() - (scrollable.getHeight() + scrollY));
        if (distanceToEnd == 0) {
            listener.onReachedEnd();
        }

    }
}
