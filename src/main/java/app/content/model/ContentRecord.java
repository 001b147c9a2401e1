/*
 * Realm model holding a content item's id, type name and card-kind name as strings, read as a
 * ContentDescription. All access goes through the short accessors, and the final getters convert
 * the stored names to ContentType and CardKind constants.
 */
package app.content.model;

import app.content.free.CardKind;
import app.content.free.ContentDescription;
import app.content.free.ContentType;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.u1_2;

public class ContentRecord extends RealmObject implements ContentDescription, u1_2 {
    public String contentId;
    public String contentTypeValue;
    public String layoutValue;

    public ContentRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults go through the overridable setters after the proxy context is injected, so a
        // subclass that overrides them receives these writes.
        F("");
        U1("");
        W2("");
    }

    @Override
    public final String getId() {
        return a();
    }

    @Override
    public final ContentType getContentType() {
        // Enum valueOf throws IllegalArgumentException for a name that matches no constant, such
        // as the empty default, and NullPointerException for null.
        return ContentType.valueOf(x0());
    }

    @Override
    public final CardKind getCardKind() {
        return CardKind.valueOf(G1());
    }

    @Override
    public String a() {
        return contentId;
    }

    @Override
    public void F(String value) {
        this.contentId = value;
    }

    @Override
    public String x0() {
        return contentTypeValue;
    }

    @Override
    public void U1(String value) {
        this.contentTypeValue = value;
    }

    @Override
    public String G1() {
        return layoutValue;
    }

    @Override
    public void W2(String value) {
        this.layoutValue = value;
    }
}
