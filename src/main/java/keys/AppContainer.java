package keys;

import app.content.free.CardKind;
import app.content.free.ContentType;
import app.content.model.ContentRecord;

/**
 * Not a library class: small app classes that R8 merged into one, each picked by the mode number
 * its caller gives (`new AppContainer(28)`). The tree does not hold the merged class; each mode is
 * written here as its callers use it, by the issue that needs it.
 * <p>
 * Mode 28 (app/library/LibraryModelProvider): the content record a card carries, made from the
 * content's id, type and card kind.
 */
public final class AppContainer {
    public final int mode;

    public AppContainer(int mode) {
        this.mode = mode;
    }

    /** Mode 28: a new, unmanaged record of the content. */
    public final ContentRecord recordFor(String id, ContentType type, CardKind kind) {
        ContentRecord record = new ContentRecord();
        record.F(id);
        record.U1(type.name());
        record.W2(kind.name());
        return record;
    }
}
