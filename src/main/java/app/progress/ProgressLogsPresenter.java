/*
 * View-side link for progress logging. It forwards the controller's onLogsCleared to the view as
 * onLogsSaved. completeLogging logs an onCompleted line, then launches a ProgressOnCompletedTask
 * on the interactor with the given callback and completion flag.
 */
package app.progress;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.mvp.SingleInteractorView;

public final class ProgressLogsPresenter extends SingleInteractorView<ProgressLogsController> implements ProgressLogsController.Listener {
    public final ProgressLogsView listener;

    public ProgressLogsPresenter(ProgressLogsView progressLogsView) {
        Intrinsics.checkNotNullParameter(progressLogsView, "listener");
        this.listener = progressLogsView;
    }

    @Override
    public final void onLogsCleared() {
        this.listener.onLogsSaved();
    }

    public final void completeLogging(final Function0<Unit> onLogsSaved, final boolean onCompleted) {
        ProgressLogsController interactor = getInteractor();
        String str = (String) interactor.tagProvider.invoke();
        Intrinsics.checkNotNullParameter(str, "tag");
        Log.d(str, "onCompleted");
        final ProgressOnCompletedTask progressOnCompletedTask = new ProgressOnCompletedTask(interactor, onCompleted, onLogsSaved);
        // The lambda adapts the launch block to the task's invoke: it ignores the scope and passes
        // the coroutine's continuation.
        interactor.launchOnMain((scope, completion) -> progressOnCompletedTask.invoke((kotlin.coroutines.Continuation) completion));
    }

    public interface ProgressLogsView {
        void onLogsSaved();
    }
}
