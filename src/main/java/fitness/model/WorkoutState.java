/*
 * A persisted controller state for a session, with a started flag, a start timestamp, a separate
 * auto-pause flag, a coded finish reason, and an index that starts at 1. The public Controller
 * methods map onto the short accessors: start sets finishedFlag and isPaused returns its negation,
 * setRunning and isActive share autoPausedFlag, and setSession and getSession encode the
 * NavigationAction as 0, 1 or -1. reset returns every field except index to its constructor value.
 */
package fitness.model;

import app.meditation.Controller;
import app.practice.NavigationAction;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.q3_2;

public class WorkoutState extends RealmObject implements Controller, q3_2 {
    public boolean autoPausedFlag;
    public long startedAtMillis;
    public int reasonCode;
    public int index;
    public boolean finishedFlag;

    public WorkoutState() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        b(1);
        // These are the same values reset writes back, so a reset state reads exactly like a new
        // one.
        g1(Long.MIN_VALUE);
        q2(-1);
    }

    @Override
    public boolean c0() {
        return finishedFlag;
    }

    @Override
    public void T(boolean value) {
        this.finishedFlag = value;
    }

    @Override
    public long a0() {
        return startedAtMillis;
    }

    // Long.MIN_VALUE stands for "not started".
    @Override
    public void g1(long startedAtMillis) {
        this.startedAtMillis = startedAtMillis;
    }

    @Override
    public int E1() {
        return reasonCode;
    }

    @Override
    public void q2(int value) {
        this.reasonCode = value;
    }

    @Override
    public boolean I() {
        return autoPausedFlag;
    }

    @Override
    public void b0(boolean autoPaused) {
        this.autoPausedFlag = autoPaused;
    }

    @Override
    public int a() {
        return index;
    }

    @Override
    public void b(int index) {
        this.index = index;
    }

    @Override
    public final void setStartTime(Long startedAt) {
        // Null maps to Long.MIN_VALUE, the same value reset writes.
        g1(startedAt != null ? startedAt.longValue() : Long.MIN_VALUE);
    }

    @Override
    public final long getElapsedTime() {
        // Returns the stored start value unchanged; a new or reset state gives Long.MIN_VALUE.
        return a0();
    }

    @Override
    public final boolean isActive() {
        // The flag setRunning writes: the audio player's play/pause toggle flips it.
        return I();
    }

    @Override
    public final void start() {
        // Sets finishedFlag, which makes isPaused return false.
        T(true);
    }

    @Override
    public final void reset() {
        // Clears both flags and the timestamp, then writes reason code -1 through
        // setSession(null).
        b0(false);
        T(false);
        g1(Long.MIN_VALUE);
        setSession(null);
    }

    @Override
    public final boolean isPaused() {
        // True on a fresh or reset state until start() marks it; the player clears it on its first
        // sync.
        return !c0();
    }

    @Override
    public final void setRunning(boolean autoPaused) {
        b0(autoPaused);
    }

    // Reason codes: 0 = FINISH, 1 = BACK, -1 = none.
    @Override
    public final void setSession(NavigationAction reason) {
        int code = -1;
        if (reason != null) {
            switch (reason) {
                case FINISH:
                    code = 0;
                    break;
                case BACK:
                    code = 1;
                    break;
                // Any other action also stores -1, so getSession reads it back as null.
                default:
                    break;
            }
        }
        q2(code);
    }

    @Override
    public final NavigationAction getSession() {
        int code = E1();
        // Decodes 0 as FINISH and 1 as BACK; every other code, including -1, gives null.
        return code != 0 ? code != 1 ? null : NavigationAction.BACK : NavigationAction.FINISH;
    }

}
