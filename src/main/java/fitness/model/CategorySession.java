/*
 * A persisted record for one content item, holding a string id, a category kept as an integer
 * code, an optional position score and an index. The ItemState getters and setters hand off to
 * short accessor methods that read and write the four fields. The category getter and setter
 * translate through CategoryCodes on every call, so the stored number is converted both when it is
 * written and when it is read.
 */
package fitness.model;

import app.content.free.ContentType;
import app.library.ItemState;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.y2_2;

public class CategorySession extends RealmObject implements ItemState, y2_2 {
    public String name;
    public int categoryCode;
    public Integer score;
    public int index;

    public CategorySession() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // New objects start with index 1 and category code -1, so getContentType returns null
        // until a category is set.
        b(1);
        F1(-1);
    }

    @Override
    public final String getContentId() {
        return z();
    }

    @Override
    public final void setContentId(String value) {
        D(value);
    }

    @Override
    public final ContentType getContentType() {
        // A stored -1, or any code missing from the table, has no entry in categoryByCode and
        // reads back as null.
        return CategoryCodes.categoryByCode.get(z1());
    }

    @Override
    public final void setContentType(ContentType category) {
        // Unknown or missing categories are stored as -1.
        Integer code = category != null ? CategoryCodes.codeByCategory.get(category) : null;
        F1(code != null ? code : -1);
    }

    @Override
    public final Integer getPosition() {
        return x3();
    }

    @Override
    public final void setPosition(Integer score) {
        // The field is a boxed Integer, so null is kept as null and an unset position stays
        // distinct from 0.
        a2(score);
    }

    @Override
    public void D(String name) {
        this.name = name;
    }

    @Override
    public String z() {
        return name;
    }

    @Override
    public int z1() {
        return categoryCode;
    }

    @Override
    public void F1(int categoryCode) {
        this.categoryCode = categoryCode;
    }

    @Override
    public Integer x3() {
        return score;
    }

    @Override
    public void a2(Integer score) {
        this.score = score;
    }

    @Override
    public int a() {
        return index;
    }

    @Override
    public void b(int value) {
        this.index = value;
    }
}
