/*
 * View binding for a layout with a title and a second view stored as divider, with the layout kind
 * identified by type. getRoot returns the layout as it is when type is 0 and otherwise casts it to
 * ConstraintLayout. That cast throws ClassCastException if the root is of another class.
 */
package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintTextPairBinding implements ViewBinding {

    // Identifies the layout this binding was created for
    public final int type;

    public final View layout;
    public final View divider;
    public final TextView title;

    public ConstraintTextPairBinding(View layout, View divider, TextView title, int type) {
        super();
        this.type = type;
        this.layout = layout;
        this.divider = divider;
        this.title = title;
    }

    /**
     * This constructor sets type to 1, so getRoot goes through getLayout, and the ConstraintLayout
     * parameter guarantees that the cast there succeeds.
     */
    public ConstraintTextPairBinding(ConstraintLayout constraintLayout, TextView title, TextView heightValue) {
        super();
        this.type = 1;
        this.layout = constraintLayout;
        this.title = title;
        this.divider = heightValue;
    }

    public ConstraintLayout getLayout() {
        return (ConstraintLayout) layout;
    }

    @Override
    public View getRoot() {
        switch (type) {
            case 0:
                return layout;
            default:
                return getLayout();
        }
    }
}
