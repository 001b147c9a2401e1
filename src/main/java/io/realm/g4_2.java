package io.realm;

/** Accessors of app.promocode.WebPromoCode, as Realm's annotation processor generates them. */
public interface g4_2 {
    int a();
    void b(int i);
    void c(boolean z);
    void d(String str);
    boolean e();
    String f();
}
