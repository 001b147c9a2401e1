/*
 * View binding for a card layout that holds a title, subtitle, duration, footer and image inside a
 * container. The only constructor sets type to TYPE_LIST_ADAPTER, so getRoot returns the container
 * cast to ConstraintLayout. The FrameLayout branch is taken only when type is TYPE_BASE_ADAPTER.
 */
package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
    private static final int TYPE_BASE_ADAPTER = 0;
    private static final int TYPE_LIST_ADAPTER = 1;

    /**
     * Typed as ViewGroup so either kind of root fits; getRoot casts it back according to type.
     */
    public final ViewGroup container;
    public final ImageView image;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView durationView;
    public final View footer;

    public final int type;

    /**
     * footer arrives as a TextView but is stored as a plain View, so callers must cast it to use
     * text methods.
     */
    public CardBinding(ConstraintLayout container, TextView titleView, TextView subtitleView,
                       TextView durationView, TextView footer, ImageView image) {
        this.type = TYPE_LIST_ADAPTER;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.durationView = durationView;
        this.footer = footer;
        this.image = image;
    }

    @Override
    public View getRoot() {
        if (type == TYPE_BASE_ADAPTER) {
            return (FrameLayout) container;
        } else {
            return (ConstraintLayout) container;
        }
    }
}
