package io.realm;

/** Accessors of app.workout.model.NotificationSettingsEntity, as Realm's annotation processor generates them. */
public interface s1_2 {
    void J0(String label);
    String Y1();
    void b(int version);
    int a();
    void H0(int modeValue);
    int l3();
    void X0(String notificationsJson);
    String g2();
}
