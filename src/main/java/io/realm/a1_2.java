package io.realm;

/** Accessors of feedback3.FeedbackState, as Realm's annotation processor generates them. */
public interface a1_2 {
    void j0(String feedbackId);
    void L(Boolean sent);
    String O();
    Boolean Y();
    int a();
    void b(int version);
}
