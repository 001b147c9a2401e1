package io.realm;

/** Accessors of logs.LogsTypeRecord, as Realm's annotation processor generates them. */
public interface i1_2 {
    void P(int i);
    int a();
    void b(int i);
    int f0();
}
