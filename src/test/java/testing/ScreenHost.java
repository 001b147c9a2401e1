package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.function.BooleanSupplier;

import app.loading.LoadingBindingInflater;
import app.mvp.AppViewAccessor;
import app.mvp.Attachable;
import app.mvp.BaseInteractor;
import app.mvp.BasePresenter;
import app.mvp.MvpRouter;
import app.viewbinding.LoadingBinding;

/**
 * Hosts a screen as RootActivity hosts screens: the activity's content view is the root view, and
 * a root router attaches the screen in it.
 */
public final class ScreenHost {
    private ScreenHost() {
    }

    /** Called from an activity's onCreate. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void host(Activity activity, Attachable screen) {
        root(activity).addChild(screen);
    }

    /** The root router, attached in the activity's root view, for a test that adds screens later. */
    public static MvpRouter root(Activity activity) {
        AppViewAccessor.instance.setContainerRef(new WeakReference<>(activity.findViewById(android.R.id.content)));
        AppViewAccessor.instance.setActivityRef(new WeakReference<>(activity));
        MvpRouter root = new MvpRouter() {};
        root.bind(new BaseInteractor() {
            @Override
            public void start() {
            }
        }, new BasePresenter<LoadingBinding>(AppViewAccessor.instance, LoadingBindingInflater.INSTANCE) {});
        root.attach();
        root.onViewAlive();
        return root;
    }

    /** Runs the main looper until the condition holds, for at most 20 s. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + 20_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("the screen did not show it within 20 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
