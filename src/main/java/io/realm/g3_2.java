package io.realm;

/** Accessors of fitness.model.FlagState, as Realm's annotation processor generates them. */
public interface g3_2 {
    boolean w2();
    void k0(boolean visible);
    boolean I2();
    void S1(boolean locked);
    boolean p1();
    void p3(boolean paused);
    boolean A3();
    void n1(boolean enabled);
    boolean O2();
    void i1(boolean muted);
    int a();
    void b(int index);
}
