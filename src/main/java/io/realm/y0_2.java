package io.realm;

/** Accessors of app.practice.PracticeStateRecord, as Realm's annotation processor generates them. */
public interface y0_2 {
    int a();
    void b(int n);
    void f(int n);
    int c();
    void d(String name);
    String e();
}
