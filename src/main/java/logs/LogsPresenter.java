/*
 * Presenter that, when started, turns off the view's loading state and runs a load that calls
 * LogsUpdateDataKt.updateData with this presenter; pressing back closes the view and consumes the
 * event.
 */
package logs;

import app.content.ContentViewModels;
import app.loading.BaseLoadingInteractor;
import app.mvp.BackPressable;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class LogsPresenter extends BaseLoadingInteractor implements BackPressable {

    public final LogsView view;

    public final Provider2 provider;

    public LogsPresenter(LogsView presenter, ContentViewModels models, Provider2 provider) {
        super();
        Intrinsics.checkNotNullParameter(provider, "logsModelProvider");
        view = presenter;
        this.provider = provider;
    }

    @Override
    public final void start() {
        view.setLoading(false);
        load((scope, continuation) -> LogsUpdateDataKt.updateData(this, continuation));
    }

    @Override
    public final boolean onBackPressed() {
        view.close();
        // Returning true tells the caller that the back press was handled.
        return true;
    }

    public interface LogsView {

        void close();

        void setLoading(boolean loading);

        void showLogs(LogsState logs);
    }

    public interface Provider2 {

        /**
         * Kotlin suspend function as seen from Java: it takes a continuation and returns either
         * the LogsState or the coroutine suspension marker.
         */
        Object loadLogs(Continuation<? super LogsState> continuation);
    }
}
