package io.realm;

/** Accessors of fitness.model.TaggedItem, as Realm's annotation processor generates them. */
public interface k3_2 {
    int a();
    void b(int index);
    String d();
    void f(String tag);
}
