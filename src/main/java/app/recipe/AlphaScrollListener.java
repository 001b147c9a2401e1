/*
 * Scroll listener that ignores the view and all four scroll offsets and asks its ScrollFadeHelper
 * to recompute the fade on each scroll change.
 */
package app.recipe;

import android.view.View;

import app.ui.ScrollFadeHelper;

import kotlin.jvm.internal.Intrinsics;

public final class AlphaScrollListener implements View.OnScrollChangeListener {
    public final ScrollFadeHelper alphaHelper;

    public AlphaScrollListener(ScrollFadeHelper scrollFadeHelper) {
        this.alphaHelper = scrollFadeHelper;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        ScrollFadeHelper scrollFadeHelper = this.alphaHelper;
        // A helper constructed as null fails here with a NullPointerException naming $alphaHelper.
        Intrinsics.checkNotNullParameter(scrollFadeHelper, "$alphaHelper");
        scrollFadeHelper.updateFade();
    }
}
