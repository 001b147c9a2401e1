package io.realm;

import io.realm.RealmList;

/** Accessors of gait.model.GaitLogItemImpl, as Realm's annotation processor generates them. */
public interface e2_2 {
    RealmList A0();
    void J(int dayIndex);
    void L2(long endDate);
    int U();
    void d(String contentId);
    String f();
    void g(String logId);
    long h();
    String k();
    void l(long startDate);
    long o2();
    void v1(RealmList tags);
}
