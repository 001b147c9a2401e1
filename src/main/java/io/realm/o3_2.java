package io.realm;

/** Accessors of fitness.model.StringEnumHolder, as Realm's annotation processor generates them. */
public interface o3_2 {
    String c();
    void f(String value);
    int a();
    void b(int index);
}
