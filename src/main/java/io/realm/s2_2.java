package io.realm;

/** Accessors of fitness.model.SubtitledItem, as Realm's annotation processor generates them. */
public interface s2_2 {
    void D(String title);
    String z();
    String c();
    void d(String subtitle);
    int a();
    void b(int index);
}
