package io.realm;

/** Accessors of fitness.model.CategorySession, as Realm's annotation processor generates them. */
public interface y2_2 {
    void D(String name);
    String z();
    int z1();
    void F1(int categoryCode);
    Integer x3();
    void a2(Integer score);
    int a();
    void b(int value);
}
