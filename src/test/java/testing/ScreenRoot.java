package testing;

import android.app.Activity;
import android.widget.FrameLayout;
import app.mvp.AppViewAccessor;
import java.lang.ref.WeakReference;
import org.robolectric.Robolectric;

/**
 * The activity's root view that every screen attaches its views into, handed to the app's view
 * accessor as RootActivity hands it its container (RootActivity is not in the build yet).
 */
public final class ScreenRoot {
    private ScreenRoot() {
    }

    public static FrameLayout open() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        AppViewAccessor.INSTANCE.setContainerRef(new WeakReference<>(root));
        AppViewAccessor.INSTANCE.setActivityRef(new WeakReference<>(activity));
        return root;
    }
}
