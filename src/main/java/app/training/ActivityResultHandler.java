/*
 * Adapts the presenter's activity-result callback to a three-argument Kotlin function. It unboxes
 * the request and result codes. For request code 999, when an activity context exists, it runs the
 * location check and asks the listener to refresh. The result code and the intent play no part in
 * that decision.
 */
package app.training;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ActivityResultHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements Function3 {
    public ActivityResultHandler(Object presenter) {
        // Arity 3 binds this presenter as the receiver of onActivityResult, which takes two ints
        // and an Intent.
        super(3, presenter, TrainingPresenter.class, "onActivityResult", "onActivityResult(IILandroid/content/Intent;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object requestCode, Object resultCode, Object intent) {
        int intValue = ((Number) requestCode).intValue();
        ((Number) resultCode).intValue();
        Intent data = (Intent) intent;
        TrainingPresenter trainingPresenter = (TrainingPresenter) this.receiver;
        // Any other request code returns Unit with no effect.
        if (intValue == 999) {
            ContextWrapper activity = trainingPresenter.viewAccessor.getActivity();
            // A missing activity gives a null context, which skips the refresh.
            Context context = activity == null ? null : activity.getBaseContext();
            if (context != null) {
                app.utils.VervMathUtils.INSTANCE.isLocationEnabled(context);
                trainingPresenter.listener.refreshData();
            }
        }

        return Unit.INSTANCE;
    }
}
