/*
 * Loads log counts: start() hands the inherited load method a coroutine built with this loader,
 * which reaches the count source, listener and view-model scope through the public fields.
 * LogsCountSource exposes two suspending count queries (Kotlin's Continuation-returning-Object
 * form), and LogsTypeListener receives tab changes and selections.
 */
package logs;

import app.loading.BaseLoadingInteractor;

import app.log.ActivityLogsPresenter;

import kotlin.coroutines.Continuation;

import app.content.ContentViewModels;

public final class LogsCountLoader extends BaseLoadingInteractor {

	public final LogsTypeListener listener;
	public final ContentViewModels contentViewModels;
	public final LogsCountSource countSource;
	public boolean loading;

	public LogsCountLoader(ActivityLogsPresenter activityLogsPresenter, ContentViewModels coroutineScope, WorkoutCountSource logsCountSource) {
		this.listener = activityLogsPresenter;
		this.contentViewModels = coroutineScope;
		this.countSource = logsCountSource;
	}

	@Override
	public final void start() {
		// The coroutine is given this loader itself, so it works on this instance's fields rather
		// than on copies.
		load(new PracticeTabsUpdateDataCoroutine(true, this, null));
	}

	public interface LogsCountSource {
		Object loadLatest(Continuation<? super Integer> continuation);

		Object loadTotal(Continuation<? super Integer> continuation);
	}

	public interface LogsTypeListener {
		void onTypeChanged(LogsTab logsTab);

		void onTypeSelected(LogsTab logsTab);
	}
}
