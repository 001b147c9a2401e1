/*
 * Presenter for the logs list screen. Its base class builds a LogsListBinding through
 * LogsBindingInflater, and onViewCreated wires the browse button and gives the list a
 * LinearLayoutManager. Each selected log is forwarded unchanged to the Router.
 */
package logs;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actions.IndexedClickListener;
import app.content.free.CardKind;
import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;
import app.viewbinding.LogsListBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.DurationFormatter;

public final class LogsScreenPresenter extends BasePresenter<androidx.viewbinding.ViewBinding> implements LogsAdapter.LogSelectedListener {

    public final Router listener;

    public final DurationFormatter durationFormatter;

    public LogsScreenPresenter(LogsPresenter2 listener, AppViewAccessor viewAccessor) {
        // Passing LogsBindingInflater.INSTANCE decides the binding type, which onViewCreated
        // relies on when it casts to LogsListBinding.
        super(viewAccessor, LogsBindingInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(viewAccessor, "viewAccessor");
        this.listener = listener;
        this.durationFormatter = new DurationFormatter();
    }

    @Override
    public final void onLogSelected(String logId, CardKind type) {
        // Both arguments are required; a null throws before the router is called.
        Intrinsics.checkNotNullParameter(logId, "logId");
        Intrinsics.checkNotNullParameter(type, "logsType");
        listener.onLogSelected(logId, type);
    }

    @Override
    public final void onViewCreated(androidx.viewbinding.ViewBinding viewBinding) {
        LogsListBinding binding = (LogsListBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
        binding.btnBrowse.setOnClickListener(new IndexedClickListener(
                11,
                this
        ));
        RecyclerView listLogs = binding.listLogs;
        w8.MathUtils.getContext(binding);
        // A LinearLayoutManager built from only a context lays rows out vertically.
        listLogs.setLayoutManager(new LinearLayoutManager(listLogs.getContext()));
    }

    public interface Router {

        void onLogSelected(String logId, CardKind logsType);

        void onBack();
    }
}
