package app.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.loading.ComponentRegistry;
import app.loading.LoadingBindingInflater;
import app.ui2.BackPressGate;
import app.viewbinding.LoadingBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A screen's life as the program runs it: the activity attaches the root router inside its root
 * view (as RootActivity does), the root router opens a screen whose view goes into that root view,
 * back presses and state saving pass down the routers, and the screen closes and detaches.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenLifeTest {

    /** The activity's share of the screen life, as RootActivity does it. */
    public static class HostActivity extends Activity {
        MvpRouter root;
        MvpRouter screen;
        int statesPreserved;

        @Override
        protected void onCreate(Bundle bundle) {
            super.onCreate(bundle);
            Host host = new Host(this);
            root = new MvpRouter() {};
            root.bind(new BaseInteractor() {
                @Override
                public void start() {
                }
            }, new BasePresenter<LoadingBinding>(host, LoadingBindingInflater.INSTANCE) {});
            screen = new MvpRouter() {};
            screen.bind(new ClosingGate(), new BasePresenter<LoadingBinding>(host, LoadingBindingInflater.INSTANCE) {
                @Override
                public void onViewStatePreserving() {
                    statesPreserved++;
                }
            });
            root.attach();
            root.onViewAlive();
            root.addChild(screen);
        }

        @Override
        public void onBackPressed() {
            if (!root.onBackPressed()) {
                finish();
            }
        }

        @Override
        protected void onSaveInstanceState(Bundle bundle) {
            root.onViewStatePreserving();
        }

        @Override
        protected void onDestroy() {
            root.onViewDestroyed();
            root.detach();
            super.onDestroy();
        }

        /** The screen's interactor: it loads until stopped and closes its screen on back. */
        class ClosingGate extends BackPressGate {
            @Override
            public void start() {
                backPressPending = true;
                load((scope, continuation) -> kotlinx.coroutines.DelayKt.awaitCancellation(
                        (kotlin.coroutines.Continuation) continuation));
            }

            @Override
            public void onBackPressedState(boolean handled) {
                if (handled) {
                    root.removeChild(screen);
                }
            }
        }
    }

    /** The host side of the screens: the activity and its root view. */
    static class Host implements ScreenHost {
        final Activity activity;

        Host(Activity activity) {
            this.activity = activity;
        }

        @Override public ViewGroup getRootView() { return activity.findViewById(android.R.id.content); }
        @Override public Activity getActivity() { return activity; }
        @Override public boolean canOpenUri(Uri uri) { return false; }
        @Override public void registerActivityResult(kotlin.jvm.functions.Function3<? super Integer, ? super Integer, ? super Intent, kotlin.Unit> c) { }
        @Override public void addActivityResultListener(kotlin.jvm.functions.Function3<? super Integer, ? super Integer, ? super Intent, kotlin.Unit> l) { }
        @Override public void addPermissionResultListener(kotlin.jvm.functions.Function3<? super Integer, ? super String[], ? super int[], kotlin.Unit> l) { }
        @Override public void addPermissionResultHandler(kotlin.jvm.functions.Function3<? super Integer, ? super String[], ? super int[], kotlin.Unit> h) { }
        @Override public boolean hasPermission(String permission) { return false; }
        @Override public Object requestPermission(String permission, kotlin.coroutines.Continuation<? super Boolean> c) { return false; }
        @Override public void addResumeListener(kotlin.jvm.functions.Function0<kotlin.Unit> l) { }
        @Override public void addPauseListener(kotlin.jvm.functions.Function0<kotlin.Unit> l) { }
    }

    @Test
    public void screenOpensInTheRootViewTakesBackAndStateAndDetaches() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        HostActivity activity = controller.get();
        ViewGroup rootView = activity.findViewById(android.R.id.content);

        // Opened: the screen's view is in the activity's root view and its interactor is loading.
        LoadingBinding binding = (LoadingBinding) activity.screen.getPresenter().viewBinding;
        assertSame(rootView, binding.getRoot().getParent());
        assertEquals(View.VISIBLE, binding.getRoot().getVisibility());
        assertEquals(Boolean.TRUE, ComponentRegistry.liveState.value);

        // State saving reaches the screen's presenter.
        controller.saveInstanceState(new Bundle());
        assertEquals(1, activity.statesPreserved);

        // The first back press is the screen's: it closes, its view leaves and its loading stops.
        activity.onBackPressed();
        assertEquals(0, rootView.getChildCount());
        assertNull(activity.screen.getPresenter().viewBinding);
        assertEquals(Boolean.FALSE, ComponentRegistry.liveState.value);
        assertFalse(activity.isFinishing());

        // With no screen left to take it, the next one finishes the activity, which detaches the root.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertFalse(activity.root.attached);
    }
}
