package io.realm;

/** Accessors of fitness.model.CodedItem, as Realm's annotation processor generates them. */
public interface s3_2 {
    int a();
    void b(int index);
    void r(String code);
    String s();
}
