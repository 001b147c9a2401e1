package io.realm;

/** Accessors of fitness.model.NoteItem, as Realm's annotation processor generates them. */
public interface e3_2 {
    int a();
    void b(int index);
    void r(String text);
    String s();
}
