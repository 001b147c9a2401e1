package io.realm;

/** Accessors of app.gait2.GaitPostStateRealm, as Realm's annotation processor generates them. */
public interface y3_2 {
    void A1(boolean showEdit);
    boolean H2();
    int a();
    void b(int version);
}
