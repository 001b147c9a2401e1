/*
 * Applies a TabsState to the main binding. A null state shows the touch-interceptor view.
 * Otherwise the interceptor is hidden, and one of two things happens. If the tab list differs from
 * the fragment's stored array, every tab is rebuilt; if not, only the selection moves to the
 * state's selected tab. The fragment's tabs array is the cache it compares against and replaces.
 */
package main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;

import app.state.TabsState;
import app.viewbinding.MainBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import verv.health.fitness.workout.weight.loss.R;

public final class TabsUpdater extends Lambda implements Function1 {
    public final TabsState state;
    public final MainFragment fragment;

    public TabsUpdater(TabsState state, MainFragment fragment) {
        super(1);
        this.state = state;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View createTabView;
        MainBinding viewBinding = (MainBinding) obj;
        TabsState tabs = this.state;
        // Null is the loading state sent by MainInteractor.start, and the interceptor view stays
        // visible until real tabs arrive.
        if (tabs == null) {
            viewBinding.touchInterceptorView.setVisibility(View.VISIBLE);
        } else {
            viewBinding.touchInterceptorView.setVisibility(View.GONE);
            TabLayout tabLayout = viewBinding.layoutTabs;
            if (!Arrays.equals(this.fragment.tabs, tabs.tabs)) {
                // Stored before rebuilding, so TabSelectedListener, which fires when a tab is
                // added as selected, already maps positions through the new array.
                this.fragment.tabs = tabs.tabs;
                tabLayout.removeAllTabs();
                Context context = tabLayout.getContext();
                TabsState current = this.state;
                MainTab[] that = current.tabs;
                for (MainTab tab : that) {
                    TabLayout.Tab newTab = tabLayout.newTab();
                    // Each tab gets its own inflated custom view with its icon and title; attach
                    // is false because setCustomView places the view.
                    View from = LayoutInflater.from(context).inflate(R.layout.main_tab_custom, tabLayout, false);
                    createTabView = from;
                    newTab.setCustomView(createTabView);
                    ((ImageView) createTabView.findViewById(R.id.icon)).setImageResource(tab.iconRes);
                    ((TextView) createTabView.findViewById(R.id.title)).setText(tab.titleRes);
                    // Only the state's selected tab is added in the selected state.
                    tabLayout.addTab(newTab, tab == current.selected);
                }
            } else {
                MainFragment owner = this.fragment;
                MainTab selected = this.state.selected;
                MainTab[] mainTabArr = owner.tabs;
                Integer i2;
                if (mainTabArr != null) {
                    // Index of the selected tab in the stored array; it is null when no array is
                    // stored, which skips reselection.
                    i2 = kotlin.collections.ArraysKt.indexOf(mainTabArr, selected);
                } else {
                    i2 = null;
                }
                int selectedTabPosition = tabLayout.getSelectedTabPosition();
                // Selecting only on a difference avoids dispatching a selection the strip already
                // shows; for example, tabs in enum order with PROFILE selected give 3, which is
                // selected if the strip is on 1.
                if (i2 != null && i2.intValue() != selectedTabPosition) {
                    tabLayout.selectTab(tabLayout.getTabAt(i2), true);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
