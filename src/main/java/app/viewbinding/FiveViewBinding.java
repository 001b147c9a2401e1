/*
 * Holds five views for a layout identified by type, with primaryView as the root. getRoot casts
 * that root to FrameLayout for types 0 and 1 and to ConstraintLayout for type 2, and returns it
 * uncast for any other value. A root of the wrong class throws ClassCastException only when
 * getRoot is called.
 */
package app.viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FiveViewBinding implements ViewBinding {

    public final View quaternaryView;
    public final View quinaryView;
    public final View primaryView;
    public final View tertiaryView;
    public final View secondaryView;

    /**
     * The parameters fill the primary through quinary fields in order, and type is read only by
     * getRoot.
     */
    public FiveViewBinding(View view2, View view3, View view4, View view5, View view6, int type) {
        this.type = type;
        this.primaryView = view2;
        this.secondaryView = view3;
        this.tertiaryView = view4;
        this.quaternaryView = view5;
        this.quinaryView = view6;
    }

    @Override
    public View getRoot() {
        switch (type) {
            case 0:
                return (FrameLayout) primaryView;
            case 1:
                return (FrameLayout) primaryView;
            case 2:
                return (ConstraintLayout) primaryView;
            default:
                return primaryView;
        }
    }

    // Identifies the layout this binding was created for
    public final int type;
}
