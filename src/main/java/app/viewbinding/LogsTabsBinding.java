/*
 * Holds the already-found views of the logs screen so callers reach the pager, tab strip and
 * toolbar as fields. It has no inflate or bind of its own, so whoever builds it must find each
 * view and pass them in constructor order.
 */
package app.viewbinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import verv.health.fitness.workout.weight.loss.core.widget.InsetsConstraintLayout;

/**
 * View binding of layout logs (logs/LogsTabsInflater builds it): the pager (logsPager), the tabs
 * and the toolbar.
 */
public final class LogsTabsBinding implements ViewBinding {
    public final InsetsConstraintLayout rootView;
    public final ViewPager2 pager;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;

    public LogsTabsBinding(InsetsConstraintLayout rootView, ViewPager2 pager, TabLayout tabLayout, Toolbar toolbar) {
        this.rootView = rootView;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    /**
     * Returns the root typed only as View, so callers that need the insets layout read the public
     * rootView field instead.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
