package io.realm;

/** Accessors of gait.model.GaitActivity, as Realm's annotation processor generates them. */
public interface i2_2 {
    long B1();
    void M1(float speed);
    long N0();
    void X1(long distanceMeters);
    void c(long startDate);
    long e();
    void h1(int activityType);
    void k1(long calories);
    int n3();
    float x2();
}
