package app.gait2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import styles.PhaseStyles;

/**
 * The post-run summary's phase tabs (PhaseBinder's TabLayoutMediator): each tab is titled by the
 * phase of the pager page at its position ("Total" for the whole workout).
 * Written: the tree lacks it (the merged RealmTransactionAdapter's mode 3 in the binder's call).
 */
public final class PhaseTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final GaitPostPresenter owner;

    public PhaseTabStrategy(GaitPostPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(PhaseStyles.text(this.owner.adapter.items.get(position).interval));
    }
}
