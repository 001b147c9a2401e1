package io.realm;

/** Accessors of app.history.AppHistory, as Realm's annotation processor generates them. */
public interface w0_2 {
    Long M0();
    int a();
    Long C2();
    int U0();
    void A2(int i);
    void s3(Long l);
    void O0(Long l);
    void b(int i);
    void N(int i);
    int H();
}
