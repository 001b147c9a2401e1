/*
 * Holds a lazily created Snapshot that TrainingInteractor fills before each state action and then
 * compares with the result to tell whether anything changed. The initialized flag turns true the
 * first time the lazy value is built, which lets callers tell an untouched holder from one that
 * holds a copy. Snapshot is a plain mutable TrainingState whose equality checks all five fields
 * against any TrainingState.
 */
package app.session;

import app.practice.NavigationAction;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateHolder {
    /**
     * Set by InitialSnapshot when the snapshot is first created and never cleared in this class.
     */
    public boolean initialized;
    /**
     * Kotlin's lazy defaults to synchronized initialization, so only one Snapshot is created per
     * holder.
     */
    public final Lazy state = LazyKt.lazy(new InitialSnapshot());

    public static final class Snapshot implements TrainingState {
        public boolean playing;
        public boolean paused;
        public int step;
        public Long position;
        public NavigationAction selection;

        @Override
        public final Long getPosition() {
            return this.position;
        }

        @Override
        public final int getStep() {
            return this.step;
        }

        @Override
        public final void setPosition(Long position) {
            this.position = position;
        }

        @Override
        public final void setPlaying(boolean playing) {
            this.playing = playing;
        }

        @Override
        public final void setStep(int step) {
            this.step = step;
        }

        @Override
        public final void setSelection(NavigationAction navigationAction) {
            this.selection = navigationAction;
        }

        @Override
        public final NavigationAction getSelection() {
            return this.selection;
        }

        /**
         * Both methods ignore the fields: reset leaves them as they are, and isFinished always
         * reports false.
         */
        @Override
        public final void reset() {
        }

        @Override
        public final boolean isFinished() {
            return false;
        }

        @Override
        public final boolean isPlaying() {
            return this.playing;
        }

        @Override
        public final boolean isPaused() {
            return this.paused;
        }

        @Override
        public final void setPaused(boolean paused) {
            this.paused = paused;
        }

        /**
         * Compares through the other object's getters, so a snapshot can equal a live state of a
         * different class. The selection is compared by reference.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TrainingState)) {
                return false;
            }
            return this.playing == ((TrainingState) other).isPlaying()
                    && this.paused == ((TrainingState) other).isPaused()
                    && this.step == ((TrainingState) other).getStep()
                    && Intrinsics.areEqual(this.position, ((TrainingState) other).getPosition())
                    && this.selection == ((TrainingState) other).getSelection();
        }

        @Override
        public final int hashCode() {
            // paused and selection are left out of the hash, which still agrees with equals,
            // because equal objects share playing, step and position. For example, playing true
            // (1231), step 2 and a null position give (1231*31+2)*31 = 1183053.
            int result = (Boolean.hashCode(this.playing) * 31) + this.step;
            Long l = this.position;
            return (result * 31) + (l != null ? l.hashCode() : 0);
        }
    }

    /**
     * Lazy initializer: creating the first snapshot is what turns initialized true, before the
     * snapshot is returned, so NotifyIfChanged sees true from the first RecordSnapshot onward.
     */
    final class InitialSnapshot extends Lambda<StateHolder.Snapshot> implements Function0<StateHolder.Snapshot> {
        InitialSnapshot() {
            super(0);
        }

        @Override
        public final StateHolder.Snapshot invoke() {
            initialized = true;
            return new StateHolder.Snapshot();
        }
    }
}
