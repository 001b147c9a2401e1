package io.realm;

/** Accessors of fitness.model.TitledItem, as Realm's annotation processor generates them. */
public interface q2_2 {
    int a();
    void b(int index);
    void r(String title);
    String s();
}
