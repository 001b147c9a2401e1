/*
 * BindingAdapter for string rows that writes each string into the binding's root view when that
 * root is a TextView.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public abstract class TextAdapter<VB extends androidx.viewbinding.ViewBinding> extends BindingAdapter {

    @Override
    public final void bindItem(
            androidx.viewbinding.ViewBinding binding,
            Object dataItem,
            int position
    ) {
        // Every item is cast to String, so a non-string row throws ClassCastException; a root view
        // that is not a TextView is left unchanged.
        String str = (String) dataItem;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(str, "dataItem");
        View rootView = binding.getRoot();
        TextView textView = null;
        
        if (rootView instanceof TextView) {
            textView = (TextView) rootView;
        }
        
        if (textView != null) {
            textView.setText(str);
        }
    }
}
