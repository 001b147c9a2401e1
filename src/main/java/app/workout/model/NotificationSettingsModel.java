/*
 * Typed access to stored notification settings: mode, label and notification state, each with
 * getter and setter; NotificationSettingsEntity implements it.
 */
package app.workout.model;

import app.root.AppMode;

public interface NotificationSettingsModel {
    AppMode getMode();

    void setMode(AppMode p0);

    String getLabel();

    void setLabel(String p0);

    NotificationsState getNotificationsState();

    void setNotificationsState(NotificationsState p0);
}
