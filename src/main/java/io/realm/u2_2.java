package io.realm;

/** Accessors of fitness.model.LabelledItem, as Realm's annotation processor generates them. */
public interface u2_2 {
    void c(String label);
    String f();
    int a();
    void b(int index);
}
