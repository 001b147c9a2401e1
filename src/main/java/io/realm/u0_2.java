/*
 * Declares six getters and five setters: three String pairs, one long pair and one RealmList pair,
 * with k returning an HtmlStatus that no setter here takes.
 */
package io.realm;

import io.realm.RealmList;
import verv.health.fitness.workout.weight.loss.ads.data.HtmlStatus;

/** Accessors of verv.health.fitness.workout.weight.loss.ads.data.HtmlStatusEntity, as Realm's annotation processor generates them. */
public interface u0_2 {
    String a();
    void b(String s);
    void c(long eTime);
    long d();
    void e(String r);
    void f(RealmList localFiles);
    String g();
    void h(String s);
    RealmList i();
    String j();
    HtmlStatus k();
}
