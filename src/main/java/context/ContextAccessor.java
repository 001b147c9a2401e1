package context;

import android.content.Context;

/**
 * A context holder (R8 merged small holders under this name; the mode says which one): mode 1 is
 * the run's permission checker (GaitTrainingInteractor's PermissionManager), which asks the
 * context whether location access is granted.
 */
public final class ContextAccessor {
    public final Context context;
    public final int mode;

    public ContextAccessor(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }
}
