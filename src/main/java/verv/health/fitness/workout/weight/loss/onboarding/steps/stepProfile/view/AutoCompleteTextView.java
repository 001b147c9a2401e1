/*
 * Autocomplete field that notifies an optional listener when its suggestion popup goes from hidden
 * to shown. The listener runs inside showDropDown before the base class shows the popup. Calls
 * made while the popup is already showing do not fire it again.
 */
package verv.health.fitness.workout.weight.loss.onboarding.steps.stepProfile.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AutoCompleteTextView extends AppCompatAutoCompleteTextView {
    public Function0<Unit> dropDownShownListener;

    public AutoCompleteTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final void setOnDropDownShownListener(Function0<Unit> listener) {
        this.dropDownShownListener = listener;
    }

    @Override
    public void showDropDown() {
        if (!isPopupShowing()) {
            Function0<Unit> listener = this.dropDownShownListener;
            if (listener != null) {
                listener.invoke();
            }
        }
        super.showDropDown();
    }
}
