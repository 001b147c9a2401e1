/*
 * Binding action that moves a LogsTabsPresenter's pager to a given tab, without animation, and
 * records it as selectedTab.
 */
package logs;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.viewbinding.LogsTabsBinding;

public final class SelectTabAction extends Lambda implements Function1 {

	public final LogsTabsPresenter presenter;
	public final LogsTab tab;

	public SelectTabAction(LogsTabsPresenter logsTabsPresenter, LogsTab logsTab) {
		super(1);
		this.presenter = logsTabsPresenter;
		this.tab = logsTab;
	}

	@Override
	public final Object invoke(Object obj) {
		LogsTabsBinding logsTabsBinding = (LogsTabsBinding) obj;
		LogsTabsPresenter logsTabsPresenter = this.presenter;
		LogsTab logsTab = logsTabsPresenter.selectedTab;
		LogsTab logsTab2 = this.tab;
		// Nothing happens when the tab is already selected. After onUnbind selectedTab is null, so
		// any tab is applied.
		if (logsTab != logsTab2) {
			logsTabsPresenter.selectedTab = logsTab2;
			logsTabsBinding.pager.setCurrentItem(logsTab2.index, false);
		}
		return Unit.INSTANCE;
	}
}
