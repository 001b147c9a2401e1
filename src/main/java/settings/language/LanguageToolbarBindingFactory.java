/*
 * Binding factory for the language screen. It inflates the language layout, attaches it to the
 * parent when the boolean argument says so, and checks for the recycler and toolbar children. It
 * returns them, with the InsetsLinearLayout root, in a LanguageBinding.
 */
package settings.language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.music.catalog.ContentHelpersKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.core.widget.InsetsLinearLayout;

import viewbinding.LanguageBinding;

public final class LanguageToolbarBindingFactory extends Lambda implements Function3 {
    public static final LanguageToolbarBindingFactory INSTANCE = new LanguageToolbarBindingFactory();

    public LanguageToolbarBindingFactory() {
        super(3);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup, Object bool) {
        LayoutInflater i = (LayoutInflater) layoutInflater;
        ViewGroup p = (ViewGroup) viewGroup;
        boolean booleanValue = ContentHelpersKt.unboxChecked((Boolean) bool, i, "i", p, "p");
        View inflate = i.inflate(R.layout.language, p, false);
        // Inflation uses attachToRoot false, so the flag's only effect is this manual addView.
        if (booleanValue) {
            p.addView(inflate);
        }
        // i2 follows the child currently being looked up. A failed check therefore reports that
        // view's resource name: recycler first, then toolbar.
        int i2 = R.id.recycler;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.recycler);
        if (recyclerView != null) {
            i2 = R.id.toolbar;
            Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.toolbar);
            if (toolbar != null) {
                return new LanguageBinding((InsetsLinearLayout) inflate, recyclerView, toolbar);
            }
        }
        // Reached only when the recycler or toolbar is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
