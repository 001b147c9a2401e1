package io.realm;

/** Accessors of app.content.model.ContentRecord, as Realm's annotation processor generates them. */
public interface u1_2 {
    String a();
    void F(String value);
    String x0();
    void U1(String value);
    String G1();
    void W2(String value);
}
