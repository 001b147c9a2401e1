/*
 * Declarations come in thirteen couples, each a no-argument getter followed by a setter taking the
 * same type: five int, four boolean, two float, one long and one String.
 */
package io.realm;

/** Accessors of app.training.RalnoDexStateObject, as Realm's annotation processor generates them. */
public interface a4_2 {
    float q();
    void t(float f);
    float B();
    void E(float f);
    long D0();
    void Q2(long j);
    int R0();
    void g3(int i);
    int Z();
    void g0(int i);
    boolean c0();
    void T(boolean z);
    boolean q0();
    void f2(boolean z);
    int o0();
    void u2(int i);
    boolean w3();
    void C1(boolean z);
    String J2();
    void k3(String str);
    int Q1();
    void j1(int i);
    boolean S0();
    void m2(boolean z);
    int a();
    void b(int i);
}
