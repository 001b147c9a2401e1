package io.realm;

/** Accessors of gait.model.GaitLogDraft, as Realm's annotation processor generates them. */
public interface g2_2 {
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
    float n();
    void p(long endDate);
    void x(float progress);
    long y();
}
