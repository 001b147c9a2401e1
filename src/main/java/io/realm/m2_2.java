/*
 * Declares the eighteen members of k2_2 with identical signatures plus the int pair m and o, ten
 * getters and ten setters in all, so one class can implement both.
 */
package io.realm;

/** Accessors of gait.model.GaitSummaryRecord, as Realm's annotation processor generates them. */
public interface m2_2 {
    int a();
    void b(int dayIndex);
    void c(long durationMillis);
    void d(String contentId);
    long e();
    String f();
    void g(String logId);
    long h();
    void i(String contentType);
    String j();
    String k();
    void l(long startDate);
    void m(int stepCount);
    float n();
    int o();
    void p(long endDate);
    float q();
    void t(float pace);
    void x(float progress);
    long y();
}
