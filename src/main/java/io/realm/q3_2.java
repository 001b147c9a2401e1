package io.realm;

/** Accessors of fitness.model.WorkoutState, as Realm's annotation processor generates them. */
public interface q3_2 {
    boolean c0();
    void T(boolean value);
    long a0();
    void g1(long startedAtMillis);
    int E1();
    void q2(int value);
    boolean I();
    void b0(boolean autoPaused);
    int a();
    void b(int index);
}
