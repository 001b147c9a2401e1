/*
 * Declares nine getters and nine setters whose types match one for one: three float, two double,
 * and one each of Long, long, int and String.
 */
package io.realm;

/** Accessors of gait.model.GaitProfile, as Realm's annotation processor generates them. */
public interface c2_2 {
    float B();
    void E(float calorieRate);
    float E2();
    void N2(Long targetId);
    Long Q0();
    double W0();
    double Y2();
    int Z2();
    void c(long duration);
    long e();
    void j3(double maxSpeed);
    void l0(String label);
    void o1(float height);
    float q();
    void t(float weight);
    void u1(int level);
    String y1();
    void z3(double averageSpeed);
}
