package io.realm;

/** Accessors of fenmetia.FenmeTiaRealmObject, as Realm's annotation processor generates them. */
public interface m1_2 {
    int H();
    void N(int i);
    int a();
    void b(int i);
    int c();
    void d(int i);
    void e(String str);
    String f();
    void g(int i);
    int h();
}
