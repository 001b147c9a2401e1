package io.realm;

/** Accessors of app.model.UserRecord, as Realm's annotation processor generates them. */
public interface y1_2 {
    void F(String id);
    void L(Boolean flagged);
    boolean L0();
    String O();
    void R2(boolean deleted);
    Boolean Y();
    String a();
    void d(String name);
    String f();
    void j0(String note);
    boolean l2();
    void r0(boolean hidden);
}
