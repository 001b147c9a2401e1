/*
 * Realm row mirroring a RalnoDexState. Every column has a getter and setter pair from the a4_2
 * interface, and both constructors write all values through those setters. The no-argument
 * constructor fills them from one shared default RalnoDexState. The primary key is set to 1 by
 * either constructor, so every row written this way uses the same key.
 */
package app.training;

import io.realm.RealmObject;
import io.realm.a4_2;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import fitness.model.RalnoDexState;

/**
 * Realm-persisted form of RalnoDexState; field access goes through the accessor pairs so
 * proxies can intercept it.
 */
public class RalnoDexStateObject extends RealmObject implements a4_2 {
    /**
     * One default instance shared by every no-argument construction; its fields are only read
     * here.
     */
    public static final RalnoDexState DEFAULT_STATE = new RalnoDexState();
    public int colorIndex;
    public float distance;
    public long elapsedTime;
    public boolean isActive;
    public boolean isComplete;
    public boolean isFastUpdate;
    public boolean isPaused;
    public String label;
    public int paceOrdinal;
    public float progress;
    // Always 1 (the constructor sets it): the one stored state is kept under it.
    @PrimaryKey
    public int statusOrdinal;
    public int stepCount;
    public int intervalCount;

    /**
     * Accessors pair up by column: q/t progress, B/E distance, D0/Q2 elapsedTime, R0/g3 stepCount,
     * Z/g0 intervalCount, c0/T isActive, q0/f2 isPaused, o0/u2 colorIndex, w3/C1 isFastUpdate,
     * J2/k3 label, Q1/j1 paceOrdinal, S0/m2 isComplete, a/b statusOrdinal.
     */
    @Override
    public float q() {
        return this.progress;
    }

    @Override
    public void t(float f) {
        this.progress = f;
    }

    @Override
    public float B() {
        return this.distance;
    }

    @Override
    public void E(float f) {
        this.distance = f;
    }

    @Override
    public long D0() {
        return this.elapsedTime;
    }

    @Override
    public void Q2(long j) {
        this.elapsedTime = j;
    }

    @Override
    public int R0() {
        return this.stepCount;
    }

    @Override
    public void g3(int i) {
        this.stepCount = i;
    }

    @Override
    public int Z() {
        return this.intervalCount;
    }

    @Override
    public void g0(int i) {
        this.intervalCount = i;
    }

    @Override
    public boolean c0() {
        return this.isActive;
    }

    @Override
    public void T(boolean z) {
        this.isActive = z;
    }

    @Override
    public boolean q0() {
        return this.isPaused;
    }

    @Override
    public void f2(boolean z) {
        this.isPaused = z;
    }

    @Override
    public int o0() {
        return this.colorIndex;
    }

    @Override
    public void u2(int i) {
        this.colorIndex = i;
    }

    @Override
    public boolean w3() {
        return this.isFastUpdate;
    }

    @Override
    public void C1(boolean z) {
        this.isFastUpdate = z;
    }

    @Override
    public String J2() {
        return this.label;
    }

    @Override
    public void k3(String str) {
        this.label = str;
    }

    @Override
    public int Q1() {
        return this.paceOrdinal;
    }

    @Override
    public void j1(int i) {
        this.paceOrdinal = i;
    }

    @Override
    public boolean S0() {
        return this.isComplete;
    }

    @Override
    public void m2(boolean z) {
        this.isComplete = z;
    }

    @Override
    public int a() {
        return this.statusOrdinal;
    }

    @Override
    public void b(int i) {
        this.statusOrdinal = i;
    }

    /**
     * Takes every value from a fresh RalnoDexState so a new row matches the model's
     * defaults.
     */
    public RalnoDexStateObject() {
        // the finish reason is stored by its ordinal, -1 when absent
        this(DEFAULT_STATE.started, DEFAULT_STATE.phase, DEFAULT_STATE.tempPhase, DEFAULT_STATE.needLocation, DEFAULT_STATE.calories, DEFAULT_STATE.distance, DEFAULT_STATE.paceSec, DEFAULT_STATE.trainingDurationMillis, DEFAULT_STATE.lock, DEFAULT_STATE.progressLogId, DEFAULT_STATE.finishReason == null ? -1 : DEFAULT_STATE.finishReason.ordinal() == 0 ? 0 : DEFAULT_STATE.finishReason.ordinal() == 1 ? 1 : -1, DEFAULT_STATE.congratNotificationShown);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Arguments go to columns by position, not by name. As the no-argument constructor passes
     * them: started goes to isActive, phase to intervalCount, tempPhase to stepCount, needLocation
     * to isPaused, calories to progress, distance to distance, paceSec to colorIndex,
     * trainingDurationMillis to elapsedTime, lock to isFastUpdate, progressLogId to label, the
     * finish-reason code to paceOrdinal, and congratNotificationShown to isComplete. A finish
     * reason with an ordinal above 1 is also stored as -1.
     */
    public RalnoDexStateObject(boolean z, int i, int i2, boolean z2, float f, float f2, int i3, long j, boolean z3, String str, int i4, boolean z4) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        T(z);
        g0(i);
        g3(i2);
        f2(z2);
        t(f);
        E(f2);
        u2(i3);
        Q2(j);
        C1(z3);
        k3(str);
        j1(i4);
        m2(z4);
        b(1);
    }
}
