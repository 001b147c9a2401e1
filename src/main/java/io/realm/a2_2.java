/*
 * Declares thirteen no-argument getters and thirteen one-argument setters; per type the counts
 * match (four String, three float, three long, two RealmList, one int), though the names do not
 * show which getter goes with which setter.
 */
package io.realm;

import io.realm.RealmList;

/** Accessors of gait.model.GaitPracticeLog, as Realm's annotation processor generates them. */
public interface a2_2 {
    void F0(String entityType);
    void F2(float totalDistanceMeters);
    void J(int dayIndex);
    void P0(RealmList locationData);
    float P2();
    int U();
    void Z1(RealmList trackPoints);
    void c(long durationMillis);
    String c1();
    void d(String contentId);
    long e();
    String f();
    void g(String logId);
    long h();
    float h2();
    void i(String contentType);
    String j();
    String k();
    void l(long startDate);
    float n();
    void p(long endDate);
    void p2(float totalCalories);
    RealmList s1();
    RealmList w0();
    void x(float progress);
    long y();
}
