/*
 * Robolectric tests that drive real activity and service lifecycles and check them through shadows
 * and the view tree. Process-wide state is seeded directly before each component is built: request
 * code 7 goes into ActivityPresenter's static callback map and pending set, and two observers go
 * onto AppViewAccessor.instance. proxyIntent packs the destination that the proxy reads from its
 * launch intent, and findText walks a view hierarchy looking for a label.
 */
package verv.health.fitness.workout.weight.loss.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.mvp.AppViewAccessor;
import verv.health.fitness.workout.weight.loss.main.DebugForeignActivity;
import verv.health.fitness.workout.weight.loss.root.TaskRemovedListenerService;

/**
 * The activities the manifest declares beside the root: the debug screen shows its layout; the
 * start-for-result proxy starts the destination of a pending request and hands its result to the
 * request's callback, and finishes at once for a request no longer pending. The task-removed
 * service runs every task-removed observer.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityPresenterTest {

    @Test
    public void debugScreenShowsItsLayout() {
        DebugForeignActivity activity = Robolectric.buildActivity(DebugForeignActivity.class).setup().get();
        // Searching from the decor view covers the whole window, not only the content layout.
        assertTrue(findText(activity.getWindow().getDecorView(), "Debug"));
    }

    @Test
    public void proxyForwardsTheResultOfAPendingRequestOnly() {
        List<String> results = new ArrayList<>();
        // The callback formats each result as "code:answer", so RESULT_OK (-1) with the answer
        // "yes" yields "-1:yes".
        ActivityPresenter.callbacks.put(7, (resultCode, data) -> results.add(resultCode + ":" + data.getStringExtra("answer")));
        // Without this entry the proxy treats the request as no longer pending, as the second half
        // of this test shows.
        ActivityPresenter.pendingRequestCodes.add(7);

        ActivityController<ActivityPresenter.ProxyActivity> proxy = Robolectric.buildActivity(
                ActivityPresenter.ProxyActivity.class, proxyIntent(7)).setup();
        ShadowActivity shadow = shadowOf(proxy.get());
        // The shadow records startActivityForResult calls instead of launching them, and the
        // request code passed on must be the one in DestinationInfo.
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(DebugForeignActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(7, started.requestCode);

        // Delivers the result to the proxy's onActivityResult, which is what reaches the callback.
        shadow.receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("answer", "yes"));
        assertEquals(List.of(Activity.RESULT_OK + ":yes"), results);
        assertTrue(proxy.get().isFinishing());
        // The request is handled: a proxy started again for it finishes without launching anything.
        ActivityController<ActivityPresenter.ProxyActivity> again = Robolectric.buildActivity(
                ActivityPresenter.ProxyActivity.class, proxyIntent(7)).setup();
        // Null means no startActivityForResult was recorded for the second proxy.
        assertNull(shadowOf(again.get()).getNextStartedActivityForResult());
        assertTrue(again.get().isFinishing());
        // Still one entry, so the handled request's callback was not invoked again.
        assertEquals(1, results.size());
    }

    @Test
    public void taskRemovalRunsEveryObserver() {
        List<String> ran = new ArrayList<>();
        kotlin.jvm.functions.Function0<kotlin.Unit> first = () -> { ran.add("first"); return kotlin.Unit.INSTANCE; };
        kotlin.jvm.functions.Function0<kotlin.Unit> second = () -> { ran.add("second"); return kotlin.Unit.INSTANCE; };
        AppViewAccessor.instance.addPauseListener(first);
        AppViewAccessor.instance.addPauseListener(second);
        try {
            Robolectric.buildService(TaskRemovedListenerService.class).create().get().onTaskRemoved(new Intent());
            // Only membership is checked, so the order in which the observers run does not matter;
            // a size of 2 shows each ran once.
            assertEquals(2, ran.size());
            assertTrue(ran.containsAll(List.of("first", "second")));
        } finally {
            AppViewAccessor.instance.addResumeListener(first);
            AppViewAccessor.instance.addResumeListener(second);
        }
    }

    private static Intent proxyIntent(int requestCode) {
        Intent intent = new Intent();
        intent.putExtra("ProxyActivity.DESTINATION_ACTIVITY_INFO",
                new ActivityPresenter.DestinationInfo(requestCode, DebugForeignActivity.class, null));
        return intent;
    }

    /**
     * Depth-first search that returns at the first TextView whose text equals the label.
     * contentEquals compares characters, so a styled CharSequence still matches. A view that is
     * neither a match nor a ViewGroup ends its branch with false.
     */
    private static boolean findText(android.view.View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (findText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
