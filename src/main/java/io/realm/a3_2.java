package io.realm;

/** Accessors of fitness.model.PhaseHolder, as Realm's annotation processor generates them. */
public interface a3_2 {
    int f0();
    void P(int phaseCode);
    int a();
    void b(int index);
}
