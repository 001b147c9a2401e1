/*
 * Hosts the tabbed logs screen: a non-swipeable ViewPager2 whose pages come from
 * LogsTabsAdapterBridge, a tab strip and a toolbar. Page changes update selectedTab and notify the
 * LogsTabsHost, which also creates the per-tab child presenters and handles closing. onViewCreated
 * registers the page callback and adapter; onUnbind must undo them before the view is reused.
 */
package logs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;


import app.ui.DelegatingAdapter;

import kotlin.collections.MapsKt;

import androidx.viewbinding.ViewBinding;

import java.util.LinkedHashMap;

import app.mvp.BasePresenter;
import app.mvp.ScreenHost;

import app.storage.ProfileTab;

import app.viewbinding.LogsTabsBinding;

public abstract class LogsTabsPresenter extends BasePresenter<ViewBinding> {

	@Deprecated
	public static final LinkedHashMap TABS_BY_INDEX;

	public final LogsTabsHost host;
	public final ViewPager2.OnPageChangeCallback pageCallback;

	public LogsTab selectedTab;

	static {
		// Tabs are keyed by their index in LogsTab.values() order; if two tabs shared an index,
		// the later one would replace the earlier.
		LogsTab[] values = LogsTab.values();
		int capacity = MapsKt.mapCapacity(values.length);
		// Capacity is the Kotlin map capacity for the tab count, but never less than 16.
		int initialCapacity = capacity < 16 ? 16 : capacity;
		LinkedHashMap linkedHashMap = new LinkedHashMap(initialCapacity);
		for (LogsTab logsTab : values) {
			linkedHashMap.put(Integer.valueOf(logsTab.index), logsTab);
		}
		TABS_BY_INDEX = linkedHashMap;
	}

	public LogsTabsPresenter(LogsTabsHost logsTabsHost, ScreenHost screenPresenter) {
		super(screenPresenter, LogsTabsInflater.INSTANCE);
		this.host = logsTabsHost;
		this.pageCallback = new ViewPager2.OnPageChangeCallback() {
			@Override
			public final void onPageSelected(int i) {
				// Indices with no tab are ignored, so selectedTab and the host stay unchanged.
				LogsTab logsTab = (LogsTab) LogsTabsPresenter.TABS_BY_INDEX.get(Integer.valueOf(i));
				if (logsTab != null) {
					LogsTabsPresenter logsTabsPresenter = LogsTabsPresenter.this;
					logsTabsPresenter.selectedTab = logsTab;
					logsTabsPresenter.host.onPageSelected(logsTab);
				}
			}
		};
	}

	@Override
	public final void attachChild(BasePresenter childPresenter) {
	}

	@Override
	public final void detachChild(BasePresenter childPresenter) {
	}

	public abstract int getTitleRes();

	@Override
	public final void onViewCreated(ViewBinding aVar) {
		final LogsTabsBinding binding = (LogsTabsBinding) aVar;
		ViewPager2 viewPager = binding.pager;
		// Swiping is disabled, so pages change only through code such as SelectTabAction or
		// through the tab strip.
		viewPager.setUserInputEnabled(false);
		viewPager.setAdapter(new DelegatingAdapter(new LogsTabsAdapterBridge(this)));
		new TabLayoutMediator(binding.tabLayout, viewPager, new ProfileTab(1, this)).attach();
		// The callback is registered on each view creation; onUnbind unregisters it, otherwise a
		// rebind would add it twice.
		viewPager.registerOnPageChangeCallback(this.pageCallback);
		binding.toolbar.setNavigationOnClickListener(v -> host.onClose());
		binding.toolbar.setTitle(getTitleRes());
	}

	@Override
	public final void onUnbind(ViewBinding aVar) {
		LogsTabsBinding binding = (LogsTabsBinding) aVar;
		// Clearing selectedTab makes the next SelectTabAction move the pager even to the tab that
		// was last shown.
		this.selectedTab = null;
		binding.pager.setAdapter(null);
		binding.pager.setTag(null);
		binding.pager.unregisterOnPageChangeCallback(this.pageCallback);
	}

	public interface LogsTabsHost {
		void onClose();

		void onPageSelected(LogsTab logsTab);

		BasePresenter<?> createChildPresenter(LogsTab logsTab);
	}
}
