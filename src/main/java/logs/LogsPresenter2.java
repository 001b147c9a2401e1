/*
 * Routes a logs screen's events to a LogsPresenterListener and renders log lists into the screen
 * presenter's binding. close and onLogSelected pass straight through; back navigation is reported
 * as onRetry. showLogs queues a binding action on the screen presenter, which turns each LogItem
 * into an adapter row or shows the empty view.
 */
package logs;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import app.content.free.CardKind;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.mvp.MvpRouter;

import app.storage.JsonUtils;

import app.viewbinding.LogsListBinding;

public final class LogsPresenter2 extends MvpRouter<LogsPresenter, LogsScreenPresenter> implements LogsScreenPresenter.Router, LogsPresenter.LogsView {

	public final LogsPresenterListener listener;

	public LogsPresenter2(LogsPresenterListener logsPresenterListener) {
		this.listener = logsPresenterListener;
	}

	@Override
	public final void close() {
		this.listener.onClose();
	}

	@Override
	public final void setLoading(boolean z10) {
		getPresenter();
	}

	@Override
	public final void onBack() {
		// Back is forwarded as a retry request, not as a close.
		this.listener.onRetry();
	}

	@Override
	public final void onLogSelected(String str, CardKind cardKind2) {
		this.listener.onLogSelected(str, cardKind2);
	}

	@Override
	public final void showLogs(LogsState logsState) {
		final LogsState logsState2 = logsState;
		final LogsScreenPresenter presenter = getPresenter();
		// The tag is the presenter's identity string, so debug lines from different presenter
		// instances can be told apart.
		String tag = JsonUtils.identityString(presenter);
		String str2 = "updateLogs: " + logsState2;
		Log.d(tag, str2);
		// Fills the list with one row per log entry, or shows the empty view when there are none
		presenter.addBindingAction(null, new Function1() {
			@Override
			public final Object invoke(Object obj) {
				LogsListBinding logsBinding = (LogsListBinding) obj;
				int i = 0;
				if (!logsState2.items.isEmpty()) {
					logsBinding.groupEmptyLogs.setVisibility(8);
					logsBinding.listLogs.setVisibility(0);
					RecyclerView recyclerView = logsBinding.listLogs;
					LogsState logsState3 = logsState2;
					LogsScreenPresenter logsScreenPresenter = presenter;
					List<LogItem> list = logsState3.items;
					CardKind logsType = logsState3.logsType;
					// The row array matches the item list size, and row i is built from item i, so
					// list order is kept. For example, three items give three rows.
					LogsAdapter.LogRow[] logRowArr = new LogsAdapter.LogRow[list.size()];
					while (i < logRowArr.length) {
						LogItem logItem = list.get(i);
						// Session items get a full row; the duration is formatted by the screen
						// presenter's durationFormatter, and every session row carries the state's
						// single logsType.
						if (logItem instanceof SessionLogItem) {
							SessionLogItem sessionLogItem = (SessionLogItem) logItem;
							logRowArr[i] = new LogsAdapter.LogRow(sessionLogItem.logId, sessionLogItem.imageUrl, sessionLogItem.title, sessionLogItem.date, logsScreenPresenter.durationFormatter.formatDuration(sessionLogItem.durationMs), logsType);
						} else {
							// Only session and program items are handled; any other LogItem
							// subtype throws NoWhenBranchMatchedException and aborts the whole
							// render.
							if (!(logItem instanceof ProgramLogItem)) {
								throw new kotlin.NoWhenBranchMatchedException();
							}
							logRowArr[i] = new LogsAdapter.LogRow(((ProgramLogItem) logItem).programName);
						}
						i++;
					}
					// A new adapter is set on every update, with the screen presenter passed in so
					// row clicks can reach it.
					recyclerView.setAdapter(new LogsAdapter(logRowArr, logsScreenPresenter));
				} else {
					logsBinding.groupEmptyLogs.setVisibility(0);
					logsBinding.listLogs.setVisibility(8);
				}
				return Unit.INSTANCE;
			}
		});
	}

	public interface LogsPresenterListener {
		void onClose();

		void onLogSelected(String str, CardKind cardKind2);

		void onRetry();
	}
}
