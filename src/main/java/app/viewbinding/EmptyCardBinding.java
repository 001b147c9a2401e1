package app.viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A two-view binding the minifier merged from several layouts' bindings (the type numbers the
 * layout): the root and one child. Type 3 is R.layout.log_header_item (its header title), type 2
 * R.layout.community_card (the card and its image).
 */
public final class EmptyCardBinding implements ViewBinding {
    public final View primaryView;
    public final View secondaryView;
    public final int type;

    public EmptyCardBinding(View primaryView, View secondaryView, int type) {
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.type = type;
    }

    @Override
    public View getRoot() {
        return primaryView;
    }
}
