package io.realm;

/** Accessors of app.model3.DbRecommendations, as Realm's annotation processor generates them. */
public interface o2_2 {
    String o();
    void v(String key);
    String z0();
    void O1(String value);
}
