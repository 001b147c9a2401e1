/*
 * Turns a TabLayout selection into a MainTab by position and forwards it to the fragment's
 * callbacks; unselect and reselect events are ignored.
 */
package main;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final MainFragment fragment;

    public TabSelectedListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        MainTab tab2;
        MainTab[] tabArr = this.fragment.tabs;
        // Nothing is forwarded before TabsUpdater fills the array, or when the position falls
        // outside it, because getOrNull then yields null.
        if (tabArr != null && (tab2 = (MainTab) kotlin.collections.ArraysKt.getOrNull(tabArr, tab.getPosition())) != null) {
            this.fragment.callbacks.onTabSelected(tab2);
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
