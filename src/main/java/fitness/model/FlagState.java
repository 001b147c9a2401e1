/*
 * A persisted set of five independent boolean flags plus an index that starts at 1. Each LogState
 * property is a final wrapper over a pair of short accessors. The pairing does not follow the
 * field names: favorite is stored in visible, synced in locked, deleted in paused, completed in
 * enabled, and pinned in muted.
 */
package fitness.model;

import app.profile.LogState;
import io.realm.RealmObject;
import io.realm.g3_2;
import io.realm.internal.RealmObjectProxy;

public class FlagState extends RealmObject implements LogState, g3_2 {
    public boolean visible;
    public boolean locked;
    public boolean paused;
    public boolean enabled;
    public boolean muted;
    public int index;

    public FlagState() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Only index gets a default. All five flags start false, so a new object reads as not
        // favorite, not synced, not deleted, not completed and not pinned.
        b(1);
    }

    @Override
    public final boolean isFavorite() {
        return w2();
    }

    @Override
    public final void setFavorite(boolean visible) {
        // Writes only the visible field; no other flag is touched.
        k0(visible);
    }

    @Override
    public final boolean isSynced() {
        return I2();
    }

    @Override
    public final void setSynced(boolean locked) {
        // The synced state lives in the locked field.
        S1(locked);
    }

    @Override
    public final boolean isDeleted() {
        return p1();
    }

    @Override
    public final void setDeleted(boolean paused) {
        // The deleted state is stored in the paused field, so anything reading the raw fields must
        // look at paused to find deleted entries.
        p3(paused);
    }

    @Override
    public final boolean isCompleted() {
        return A3();
    }

    @Override
    public final void setCompleted(boolean enabled) {
        // The completed state lives in the enabled field.
        n1(enabled);
    }

    @Override
    public final boolean isPinned() {
        return O2();
    }

    @Override
    public final void setPinned(boolean muted) {
        // The pinned state lives in the muted field.
        i1(muted);
    }

    @Override
    public boolean w2() {
        return visible;
    }

    @Override
    public void k0(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean I2() {
        return locked;
    }

    @Override
    public void S1(boolean locked) {
        this.locked = locked;
    }

    @Override
    public boolean p1() {
        return paused;
    }

    @Override
    public void p3(boolean paused) {
        this.paused = paused;
    }

    @Override
    public boolean A3() {
        return enabled;
    }

    @Override
    public void n1(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean O2() {
        return muted;
    }

    @Override
    public void i1(boolean muted) {
        this.muted = muted;
    }

    @Override
    public int a() {
        return index;
    }

    @Override
    public void b(int index) {
        this.index = index;
    }
}
