package app.training;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The run screen's permission results (TrainingPresenter.onRequestPermissionsResult): whatever was
 * answered, the screen's listener reloads, so the interactor checks the location access again.
 */
public final class PermissionResultHandler extends FunctionReferenceImpl implements Function3 {
    public PermissionResultHandler(Object presenter) {
        super(3, presenter, TrainingPresenter.class, "onRequestPermissionsResult", "onRequestPermissionsResult(I[Ljava/lang/String;[I)V", 0);
    }

    @Override
    public final Object invoke(Object requestCode, Object permissions, Object grantResults) {
        ((TrainingPresenter) this.receiver).listener.refreshData();
        return Unit.INSTANCE;
    }
}
