/*
 * Supplies one ViewPager2 page per entry in LogsTabsPresenter.TABS_BY_INDEX, asking the
 * presenter's host for a child presenter for each page's tab. Since getViewType returns the
 * position, each position gets its own view type, and createBinding's int is effectively the
 * position.
 */
package logs;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.DelegatingAdapter;

import androidx.viewbinding.ViewBinding;

import app.mvp.BasePresenter;

public final class LogsTabsAdapterBridge implements DelegatingAdapter.Delegate {

	public final LogsTabsPresenter presenter;

	public LogsTabsAdapterBridge(LogsTabsPresenter logsTabsPresenter) {
		this.presenter = logsTabsPresenter;
	}

	@Override
	public final int getCount() {
		return LogsTabsPresenter.TABS_BY_INDEX.size();
	}

	@Override
	public final ViewBinding createBinding(RecyclerView recyclerView, int i) {
		LogsTabsPresenter logsTabsPresenter = this.presenter;
		// A position with no mapped tab falls back to PROGRAM, so missing indices still produce a
		// page.
		LogsTab logsTab = (LogsTab) LogsTabsPresenter.TABS_BY_INDEX.get(Integer.valueOf(i));
		if (logsTab == null) {
			logsTab = LogsTab.PROGRAM;
		}
		return logsTabsPresenter.host.createChildPresenter(logsTab).inflateBinding(recyclerView);
	}

	@Override
	public final void bindBinding(ViewBinding aVar, int i) {
		LogsTabsPresenter logsTabsPresenter = this.presenter;
		LogsTab logsTab = (LogsTab) LogsTabsPresenter.TABS_BY_INDEX.get(Integer.valueOf(i));
		if (logsTab == null) {
			logsTab = LogsTab.PROGRAM;
		}
		// The host is asked for the tab's presenter again, and the binding bound is the one that
		// presenter holds, not the binding passed in; if it holds none, nothing is bound.
		BasePresenter createChildPresenter = logsTabsPresenter.host.createChildPresenter(logsTab);
		ViewBinding inflatedBinding = createChildPresenter.inflatedBinding;
		if (inflatedBinding != null) {
			createChildPresenter.bindTo(inflatedBinding);
		}
	}

	@Override
	public final int getViewType(int i) {
		return i;
	}
}
