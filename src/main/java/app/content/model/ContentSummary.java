/*
 * Realm model holding a title and subtitle; when the instance is a proxy its object context is
 * injected first, then both values default to empty strings through v and v2, and o and r3 read
 * them back.
 */
package app.content.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.w1_2;

public class ContentSummary extends RealmObject implements w1_2 {
    public String title;
    public String subtitle;

    public ContentSummary() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        v("");
        v2("");
    }

    @Override
    public String o() {
        return title;
    }

    @Override
    public void v(String value) {
        this.title = value;
    }

    @Override
    public String r3() {
        return subtitle;
    }

    @Override
    public void v2(String value) {
        this.subtitle = value;
    }
}
