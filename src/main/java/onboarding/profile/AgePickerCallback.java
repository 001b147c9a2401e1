/*
 * Adapts the number picker dialog's listener to two Kotlin functions. A cancel goes to
 * cancelCallback, and a picked value is boxed and handed to valueCallback. ProfileClickListener
 * builds it with the birthday lambdas for the age picker.
 */
package onboarding.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.picker.NumberPickerDialogFragment;

public final class AgePickerCallback implements NumberPickerDialogFragment.Listener {

    public final Function1<Integer, Unit> valueCallback;

    public final Function0<Unit> cancelCallback;

    public AgePickerCallback(BirthdayCancelLambda cancelLambda, BirthdayChangedLambda changedLambda) {
        this.valueCallback = changedLambda;
        this.cancelCallback = cancelLambda;
    }

    @Override
    public void onCancel() {
        this.cancelCallback.invoke();
    }

    @Override
    public void onValueSelected(int value) {
        this.valueCallback.invoke(Integer.valueOf(value));
    }
}
