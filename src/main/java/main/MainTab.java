/*
 * The four bottom tabs in display order; each carries its position plus the string and drawable
 * resources that TabsUpdater places on its custom tab view.
 */
package main;

import verv.health.fitness.workout.weight.loss.R;

public enum MainTab {
    HOME(0, R.string.home_tab_title, R.drawable.ic_home),
    BROWSE(1, R.string.browse_tab_title, R.drawable.ic_browse),
    LIBRARY(2, R.string.my_space_tab_title, R.drawable.ic_library),
    PROFILE(3, R.string.profile_tab_title, R.drawable.ic_profile);

    public final int index;
    public final int iconRes;
    public final int titleRes;

    /**
     * Arguments come in the order index, title, icon.
     */
    private MainTab(int index, int titleRes, int iconRes) {
        this.index = index;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }
}
