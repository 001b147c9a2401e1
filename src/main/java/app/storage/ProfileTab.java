package app.storage;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import logs.LogsTab;

/**
 * A tab configuration that R8 merged with others under one name, told apart by a mode number.
 * Mode 1: the activity logs' tabs (logs/LogsTabsPresenter): each tab shows the title of the logs
 * tab at its position.
 */
public final class ProfileTab implements TabLayoutMediator.TabConfigurationStrategy {
    public final int mode;
    public final Object owner;

    public ProfileTab(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        switch (mode) {
            case 1:
                for (LogsTab logsTab : LogsTab.values()) {
                    if (logsTab.index == position)
                        tab.setText(logsTab.titleRes);
                }
                return;
            default:
                throw new IllegalStateException("ProfileTab mode " + mode);
        }
    }
}
