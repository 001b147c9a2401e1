/*
 * Singleton factory handed to LazyKt.lazy; each controller's lazy calls it once, building a
 * WifiLockHolder from the application context.
 */
package playback;

import app.context.AppContextProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WakeLockFactory extends Lambda implements Function0 {
    public static final WakeLockFactory INSTANCE = new WakeLockFactory();

    public WakeLockFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new WifiLockHolder(AppContextProvider.getAppContext());
    }
}
