/*
 * A persisted content entry holding a ContentRecord image, a section serialized to JSON text, and
 * an index that starts at 1. The section is never kept as an object: getSection parses sectionJson
 * through JsonUtils on each call, and setSection replaces that text. Edits to a returned section
 * therefore reach storage only when it is passed back to setSection.
 */
package fitness.model;

import app.content.free.ContentDescription;
import app.content.model.ContentRecord;
import app.music.catalog.ContentContract;
import app.storage.JsonUtils;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.m3_2;

import verv.health.fitness.workout.weight.loss.repository.model.generated.ContentSection;

public class ContentItem extends RealmObject implements ContentContract, m3_2 {
    public ContentRecord image;
    public String sectionJson;
    public int index;

    public ContentItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        b(1);
    }

    @Override
    public ContentRecord A() {
        return image;
    }

    @Override
    public void C(ContentRecord value) {
        this.image = value;
    }

    @Override
    public String K2() {
        return sectionJson;
    }

    @Override
    public void D1(String sectionJson) {
        this.sectionJson = sectionJson;
    }

    @Override
    public int a() {
        return index;
    }

    @Override
    public void b(int value) {
        this.index = value;
    }

    // The section is kept as JSON text.
    @Override
    public final ContentSection getSection() {
        String json = K2();
        // Null text, as on a new object, gives a null section without attempting a parse.
        return json != null ? (ContentSection) JsonUtils.fromJson(ContentSection.class, json) : null;
    }

    @Override
    public final void setSection(ContentSection section) {
        // A null section clears the text, so the next getSection returns null.
        D1(section != null ? JsonUtils.toJson(section) : null);
    }

    @Override
    public final void showItem(ContentDescription description) {
        // Null explicitly clears the image; the instanceof test below is false for null, so
        // nothing else happens.
        if (description == null) {
            C(null);
        }
        // A description that is not a ContentRecord leaves the current image unchanged, and no
        // error is raised.
        if (description instanceof ContentRecord) {
            C((ContentRecord) description);
        }
    }

    @Override
    public final ContentRecord getDescription() {
        return A();
    }
}
