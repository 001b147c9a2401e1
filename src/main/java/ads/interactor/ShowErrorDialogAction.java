/*
 * Deferred step that shows a generic something-went-wrong alert over the ads screen. It keeps no
 * state, so one shared copy is exposed through INSTANCE.
 */
package ads.interactor;

import android.app.AlertDialog;

import app.viewbinding.AdsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import w8.MathUtils;
import verv.health.fitness.workout.weight.loss.R;

public final class ShowErrorDialogAction extends Lambda<Unit> implements Function1<AdsBinding, Unit> {

    public static final ShowErrorDialogAction INSTANCE = new ShowErrorDialogAction();

    public ShowErrorDialogAction() {
        super(1);
    }

    @Override
    public Unit invoke(AdsBinding adsBinding) {
        // The dialog's context comes from the binding through MathUtils.getContext; the OK button
        // has a null listener, so tapping it only dismisses the dialog.
        new AlertDialog.Builder(MathUtils.getContext(adsBinding))
                .setTitle(R.string.alert_something_went_wrong_title)
                .setMessage(R.string.alert_something_went_wrong_message)
                .setPositiveButton(R.string.alert_something_went_wrong_button_ok, null)
                .show();
        return Unit.INSTANCE;
    }

}
