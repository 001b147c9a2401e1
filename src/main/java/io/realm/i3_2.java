package io.realm;

/** Accessors of fitness.model.NamedItem, as Realm's annotation processor generates them. */
public interface i3_2 {
    int a();
    void b(int index);
    void r(String name);
    String s();
}
