/*
 * Callback set for content screens: log saving, network changes, retry, the primary screen,
 * display-mode events and dismissal.
 */
package app.ui.callbacks;

import app.device.DisplayMode;

public interface ContentCallbacks {
    void onLogsSaved();
    void onNetworkChanged();
    void onRetry();
    void primaryScreen();

    void onEvent(DisplayMode displayMode);

    void onDismiss();
}
