/*
 * Lazily builds a single PlaybackStateData controller, and initialized records whether that has
 * happened yet. PlaybackStateData keeps only a running flag, a session and a position. Its reset,
 * start and start-time calls do nothing, and it compares by value against any Controller.
 */
package audio.playback;

import app.meditation.Controller;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.practice.NavigationAction;

public final class PlaybackFlagsHolder {
    /**
     * Becomes true the first time playbackState's value is read, so it can be checked without
     * forcing creation.
     */
    public boolean initialized;
    public final Lazy<PlaybackStateData> playbackState;

    public static final class PlaybackStateData implements Controller {
        /**
         * Starts true, and nothing in this class changes it. equals compares it with another
         * instance's active field or with another controller's isPaused.
         */
        public boolean active = true;
        public boolean playing;
        public NavigationAction track;
        /**
         * Long.MIN_VALUE marks a position that was never set; nothing in this class writes it
         * after construction.
         */
        public long position = Long.MIN_VALUE;

        @Override
        public long getElapsedTime() {
            return this.position;
        }

        @Override
        public NavigationAction getSession() {
            return this.track;
        }

        @Override
        public boolean isActive() {
            // isActive reports playing, the flag that setRunning writes, not the active field.
            return this.playing;
        }

        @Override
        public boolean isPaused() {
            return false;
        }

        @Override
        public void reset() {
        }

        @Override
        public void setRunning(boolean z) {
            this.playing = z;
        }

        @Override
        public void setSession(NavigationAction trainingAction) {
            this.track = trainingAction;
        }

        @Override
        public void setStartTime(Long l) {
        }

        @Override
        public void start() {
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Controller)) {
                return false;
            }
            if (isActive() != ((Controller) obj).isActive()) {
                return false;
            }
            if (this.position != ((Controller) obj).getElapsedTime()) {
                return false;
            }
            // Instances of this kind compare active directly; other controllers compare it to
            // isPaused.
            if (this.active != (obj instanceof PlaybackStateData ? ((PlaybackStateData) obj).active : ((Controller) obj).isPaused())) {
                return false;
            }
            // Sessions are compared by reference, and hashCode leaves the session out, so equal
            // instances still hash alike.
            return this.track == ((Controller) obj).getSession();
        }

        @Override
        public int hashCode() {
            // For a fresh instance (playing false, position Long.MIN_VALUE, active true), i =
            // 1237*31 = 38347. Then i1 = (Integer.MIN_VALUE + 38347)*31, which wraps to
            // -2146294891, and the result is -2146293660.
            int i = Boolean.hashCode(isActive()) * 31;
            int i1 = (Long.hashCode(this.position) + i) * 31;
            return Boolean.hashCode(this.active) + i1;
        }
    }

    final class PlaybackStateInitializer extends Lambda<PlaybackStateData> implements Function0<PlaybackStateData> {
        PlaybackStateInitializer() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final PlaybackStateData invoke() {
            // Set inside the initializer, so it flips only when the Lazy actually runs.
            PlaybackFlagsHolder.this.initialized = true;
            return new PlaybackStateData();
        }
    }

    public PlaybackFlagsHolder() {
        this.playbackState = LazyKt.lazy(new PlaybackStateInitializer());
    }
}
