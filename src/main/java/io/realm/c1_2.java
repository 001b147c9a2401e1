package io.realm;

/** Accessors of app.gdpr.ConsentRecord, as Realm's annotation processor generates them. */
public interface c1_2 {
    int a();
    void b(int version);
    Boolean c3();
    boolean m0();
    void n0(boolean consented);
    void o3(Long timestamp);
    void u0(Boolean acceptedFlag);
    Long v0();
}
