/*
 * Inflates the tip layout and binds its views into a TipBinding, failing fast when a required
 * child is missing. Its invoke is the (inflater, parent, attach) function that TipViewController
 * hands to its base presenter, and INSTANCE is one stateless shared object.
 */
package app.tip.interactor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.music.catalog.ContentHelpersKt;
import app.viewbinding.TipBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBindings;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.core.widget.InsetsMotionLayout;

public final class TipBindingFactory extends Lambda implements Function3 {
    public static final TipBindingFactory INSTANCE = new TipBindingFactory();

    public TipBindingFactory() {
        super(3);
    }

    @Override
    public final Object invoke(Object i, Object p, Object b) {
        LayoutInflater inflater = (LayoutInflater) i;
        ViewGroup parent = (ViewGroup) p;
        // The boxed third argument becomes the attach flag through ContentHelpersKt.unboxChecked,
        // which also receives the inflater and parent with their names.
        boolean attachToRoot = ContentHelpersKt.unboxChecked((Boolean) b, inflater, "i", parent, "p");
        // Inflating with attachToRoot false returns the inflated view itself rather than the
        // parent, so it can be cast to the root type below; attaching is then done by hand.
        View view = inflater.inflate(R.layout.tip, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        // id always holds the last ID looked up, so when a lookup returns null the exception below
        // names exactly that view. Lookups run in the order image, mask, scrollable, separator,
        // title, titleAppBar, up, web and stop at the first missing one.
        int id = R.id.image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = R.id.mask;
            View mask = ViewBindings.findChildViewById(view, id);
            if (mask != null) {
                id = R.id.scrollable;
                NestedScrollView scrollable = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                if (scrollable != null) {
                    id = R.id.separator;
                    View separator = ViewBindings.findChildViewById(view, id);
                    if (separator != null) {
                        id = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                        if (title != null) {
                            id = R.id.titleAppBar;
                            TextView titleAppBar = (TextView) ViewBindings.findChildViewById(view, id);
                            if (titleAppBar != null) {
                                id = R.id.up;
                                ImageView up = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (up != null) {
                                    id = R.id.web;
                                    WebView web = (WebView) ViewBindings.findChildViewById(view, id);
                                    if (web != null) {
                                        // The root is cast to InsetsMotionLayout, so a layout
                                        // whose root is another type throws ClassCastException
                                        // here.
                                        return new TipBinding(
                                                (InsetsMotionLayout) view,
                                                image,
                                                mask,
                                                scrollable,
                                                title,
                                                titleAppBar,
                                                up,
                                                web
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if mask is absent, id still equals R.id.mask and the message ends with that
        // ID's full resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
