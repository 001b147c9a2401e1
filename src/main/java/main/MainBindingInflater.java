/*
 * Inflates the main layout and wraps its content frame, tab strip and touch-interceptor view in a
 * MainBinding, using the three-argument inflate shape that MainFragment passes to its base class.
 * The three children are looked up in a fixed order. If one is missing, the thrown error names
 * that view's resource.
 */
package main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import app.util.ParamChecks;
import app.viewbinding.MainBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.core.widget.InsetsConstraintLayout;

public final class MainBindingInflater extends Lambda implements Function3 {
    public static final MainBindingInflater INSTANCE = new MainBindingInflater();

    public MainBindingInflater() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater i = (LayoutInflater) obj;
        ViewGroup p = (ViewGroup) obj2;
        boolean attachToParent = ParamChecks.unboxChecked((Boolean) obj3, i, "i", p, "p");
        // The layout is inflated with attach set to false and added to the parent by hand below,
        // so the returned view is always the layout root rather than the parent, which the child
        // lookups need.
        View root = i.inflate(R.layout.main, p, false);
        if (attachToParent) {
            p.addView(root);
        }
        // missingId is advanced just before each lookup, so when a lookup fails it holds that
        // view's ID; for example, a present content frame with a missing tab strip reports
        // layoutTabs.
        int missingId = R.id.layoutContent;
        FrameLayout layoutContent = (FrameLayout) ViewBindings.findChildViewById(root, R.id.layoutContent);
        if (layoutContent != null) {
            missingId = R.id.layoutTabs;
            TabLayout layoutTabs = (TabLayout) ViewBindings.findChildViewById(root, R.id.layoutTabs);
            if (layoutTabs != null) {
                missingId = R.id.touchInterceptorView;
                View touchInterceptorView = ViewBindings.findChildViewById(root, R.id.touchInterceptorView);
                if (touchInterceptorView != null) {
                    // The root is cast to InsetsConstraintLayout, so the top element of the layout
                    // must be of that type.
                    return new MainBinding((InsetsConstraintLayout) root, layoutContent, layoutTabs, touchInterceptorView);
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
