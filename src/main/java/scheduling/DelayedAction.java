package scheduling;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Runs an action once, a fixed delay after the latest schedule() (each call restarts the
 * countdown); clearing posted and the handler's messages cancels it.
 */
public final class DelayedAction {
    public final long delayMs;
    public final Function0<?> action;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean posted;

    public DelayedAction(long delayMs, Function0<?> action) {
        this.delayMs = delayMs;
        this.action = action;
    }

    public final void schedule() {
        handler.removeCallbacksAndMessages(null);
        posted = true;
        handler.postDelayed(() -> {
            if (posted) {
                posted = false;
                action.invoke();
            }
        }, delayMs);
    }
}
