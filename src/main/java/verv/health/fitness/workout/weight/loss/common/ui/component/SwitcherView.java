/*
 * A compound view that inflates its own layout and binds an icon and two text views. It fills the
 * texts from XML attributes and sends clicks on the whole view to a SwitcherIconClickListener
 * built from the icon and this view. If any of the three child views is missing from the inflated
 * layout, the constructor throws and names that view's resource ID. The binding is fixed once
 * built, so later setter calls only change text or the selected state of existing views.
 */
package verv.health.fitness.workout.weight.loss.common.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import app.viewbinding.ImageTextBinding;


import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import verv.health.fitness.workout.weight.loss.R;

public final class SwitcherView extends ConstraintLayout {
    public static final int INITIAL_STATE = 0;
    /**
     * Assigned only after all three child views are found, so every setter can rely on it being
     * non-null.
     */
    public final ImageTextBinding binding;
    public SwitcherListener listener;
    public SwitcherView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        new LinkedHashMap();
        // Inflating with this as the root attaches the layout's children directly to this view,
        // which is why the lookups below search this.
        LayoutInflater.from(getContext()).inflate(R.layout.view_switcher, this);
        // i always holds the ID being looked up, so the exception can name the first missing view.
        // For example, if the icon is found but the subtitle is not, i is the subtitle ID when the
        // throw is reached.
        int i = R.id.icon;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(this, R.id.icon);
        if (iconView != null) {
            i = R.id.subtitle;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(this, R.id.subtitle);
            if (subtitleView != null) {
                i = R.id.title;
                TextView titleView = (TextView) ViewBindings.findChildViewById(this, R.id.title);
                if (titleView != null) {
                    ImageTextBinding imageTextBinding = new ImageTextBinding(this, iconView, subtitleView, titleView, 1);
                    this.binding = imageTextBinding;
                    if (attributeSet != null) {
                        // Attribute index 1 is passed to setTitleText and index 0 to
                        // setSubtitleText. The TypedArray is recycled once both are read, and
                        // unset attributes come back null.
                        TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.SwitcherView, 0, 0);
                        Intrinsics.checkNotNullExpressionValue(styledAttributes, "context.obtainStyledAttr\u2026efStyleAttr, defStyleRes)");
                        CharSequence text = styledAttributes.getText(1);
                        CharSequence text2 = styledAttributes.getText(0);
                        setTitleText(text);
                        setSubtitleText(text2);
                        styledAttributes.recycle();
                    }
                    // Registered on the root, so a tap anywhere on the view goes to the listener,
                    // which also receives the icon.
                    imageTextBinding.getRoot().setOnClickListener(new SwitcherIconClickListener(iconView, this));
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    public final void setListener(SwitcherListener switcherListener) {
        this.listener = switcherListener;
    }
    public final void setSubtitleText(CharSequence charSequence) {
        this.binding.titleText.setText(charSequence);
    }
    /**
     * Only toggles the icon's selected state, which a state-list drawable can show. It does not
     * call the listener.
     */
    public final void setSwitcherSelected(boolean z3) {
        this.binding.imageView.setSelected(z3);
    }
    public final void setTitleText(CharSequence charSequence) {
        this.binding.subtitleText.setText(charSequence);
    }
    public interface SwitcherListener {
        public abstract void onSwitch(boolean z3);
    }
}
