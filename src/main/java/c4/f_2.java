package c4;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function0;

/**
 * Not a library class: the run screen's failed location settings check (app/training
 * TrainingPresenter.requestLocationSettings). Where the failure offers a resolution, the settings
 * dialog opens for result 999 (ActivityResultHandler reloads when it returns); otherwise the
 * screen's callback reloads at once.
 */
public final class f_2 implements OnFailureListener {
    public final Activity activity;
    public final Function0 callback;

    public f_2(Activity activity, Function0 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onFailure(Exception e) {
        if (e instanceof ResolvableApiException) {
            try {
                ((ResolvableApiException) e).startResolutionForResult(this.activity, 999);
                return;
            } catch (IntentSender.SendIntentException ignored) {
                // no dialog: reload as for any other failure
            }
        }
        this.callback.invoke();
    }
}
