package io.realm;

/** Accessors of app.content.model.ContentSummary, as Realm's annotation processor generates them. */
public interface w1_2 {
    String o();
    void v(String value);
    String r3();
    void v2(String value);
}
