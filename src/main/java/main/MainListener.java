package main;

import app.device.DisplayMode;

/**
 * Receives close requests and display-mode events from the main presenter.
 */
public interface MainListener {
    void onClose();

    void onEvent(DisplayMode event);
}
