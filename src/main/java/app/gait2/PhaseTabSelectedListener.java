/*
 * Reacts to a tab selection on the phases strip. It sets the phase title and the tab indicator
 * colour from the adapter item at the selected position, then queues a one-shot layout listener
 * that redraws the route for that tab. Reselection and unselection do nothing.
 */
package app.gait2;

import com.google.android.material.tabs.TabLayout;

import app.viewbinding.GaitPostBinding;

import styles.PhaseStyles;

import kotlin.collections.CollectionsKt;

import util.MathUtils;

public final class PhaseTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final GaitPostBinding binding;
    public final GaitPostPresenter presenter;
    public final GaitPostModel phases;

    public PhaseTabSelectedListener(GaitPostBinding gaitPostBinding, GaitPostModel gaitPostModel, GaitPostPresenter gaitPostPresenter) {
        this.binding = gaitPostBinding;
        this.presenter = gaitPostPresenter;
        this.phases = gaitPostModel;
    }

    public final void onTabSelected(TabLayout.Tab tab) {
        SummaryItem summaryItem = null;

        // A null tab is ignored, and no listener is queued for it.
        if (tab != null) {
            int position = tab.getPosition();
            GaitPostBinding viewBinding = this.binding;
            GaitPostPresenter gaitPostPresenter = this.presenter;
            GaitPostModel gaitPostModel = this.phases;
            // The position indexes the presenter's adapter list, where entry 0 is the overall
            // summary; the title and the colour both come from that item's interval.
            viewBinding.phaseTitle.setText(PhaseStyles.text(gaitPostPresenter.adapter.items.get(position).interval));
            int extra = gaitPostPresenter.adapter.items.get(position).interval;
            int color = utils.ContextUtils.resolveColor(utils.ContextUtils.getContext(viewBinding), PhaseStyles.color(extra));
            viewBinding.phases.setSelectedTabIndicatorColor(color);
            if (position != 0) {
                // Tab 0 keeps null for the overall route, and tab n maps to phase n-1; getOrNull
                // gives null past the end, for example position 3 with two phases.
                summaryItem = (SummaryItem) CollectionsKt.getOrNull(gaitPostModel.phases, position - 1);
            }
            viewBinding.root.getViewTreeObserver().addOnGlobalLayoutListener(new PhaseLayoutListener(viewBinding, gaitPostModel, gaitPostPresenter, summaryItem));
        }
    }

    public final void onTabReselected(TabLayout.Tab tab) {
    }

    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
