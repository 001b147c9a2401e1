package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testing.LocalServer;
import testing.ReturningUser;
import testing.RootViewHost;

import verv.health.fitness.workout.weight.loss.R;

/**
 * A returning user's start shows the four main tabs, Home selected; tapping a tab swaps the
 * screen above the tab bar for the one MainPresenter builds for it, and tapping the tab already
 * shown keeps its screen.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: earlier tests leave the app's stores set (the session count, the status).
@Config(instrumentedPackages = "main.tabs")
public class MainTabsTest {
    @Rule
    public final LocalServer local = new LocalServer();
    @Rule
    public final ReturningUser user = new ReturningUser();

    @Test
    public void tabsSwitchTheirScreens() throws Exception {
        Activity activity = user.start();
        TabLayout tabs = ReturningUser.tabs(activity);
        ViewGroup content = activity.findViewById(R.id.layoutContent);

        assertEquals(4, tabs.getTabCount());
        String[] titles = new String[4];
        for (int i = 0; i < 4; i++) {
            titles[i] = ((android.widget.TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.title)).getText().toString();
        }
        assertEquals("Home Browse My space Profile", String.join(" ", titles));
        assertEquals(0, tabs.getSelectedTabPosition());
        RootViewHost.idleUntil(() -> content.getChildCount() == 1);

        ReturningUser.tap(activity, 2);
        RootViewHost.idleUntil(() -> content.findViewById(R.id.listPrograms) != null);
        assertEquals(1, content.getChildCount());
        assertEquals(2, tabs.getSelectedTabPosition());

        ReturningUser.tap(activity, 3);
        RootViewHost.idleUntil(() -> content.findViewById(R.id.listLogsSummary) != null);
        assertNull(content.findViewById(R.id.listPrograms));

        ReturningUser.tap(activity, 1);
        RootViewHost.idleUntil(() -> content.findViewById(R.id.recycler) != null);
        ViewGroup browse = (ViewGroup) content.getChildAt(0);
        // The tab already shown keeps its screen.
        ReturningUser.tap(activity, 1);
        assertEquals(browse, content.getChildAt(0));

        ReturningUser.tap(activity, 0);
        RootViewHost.idleUntil(() -> content.getChildAt(0) != browse && content.findViewById(R.id.recycler) != null);
        assertNotNull(content.findViewById(R.id.toolbar));
        assertEquals(0, tabs.getSelectedTabPosition());
    }
}
