/*
 * Drives the shared screen history through pushes, a repeated push, a removal and a replacement
 * while a logger registered for the Amplitude destination captures each event, then checks the
 * final stack and the ordered screen changes.
 */
package app.screen;

import static org.junit.Assert.assertEquals;

import analytics2.AnalyticsDestination;
import analytics2.AnalyticsEvents;
import analytics2.AnalyticsLogger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import logging.Logger2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each screen that opens or closes is kept in the history and logged as a screen change. */
@RunWith(RobolectricTestRunner.class)
public class ScreenHistoryTest {

    @Test
    public void recordsEachScreenThatOpensAndCloses() {
        List<String> changes = new ArrayList<>();
        // Registered before any navigation so every change below is captured.
        AnalyticsLogger.loggers.put(AnalyticsDestination.AMPLITUDE, new Logger2() {
            @Override public void logMessage(String message) { }
            @Override public void setUserProperty(String name, String value) { }
            @Override public void trackEvent(AnalyticsEvents.Event event) {
                changes.add(event.name + " " + event.parameters);
            }
        });
        ScreenNavigator history = ScreenHistory.instance;
        // The history is a shared instance, so it is emptied first; a leftover screen would
        // otherwise appear as the first change's closed side.
        history.clear();

        history.push("home");
        history.push("settings");
        // Pushing the screen already on top logs nothing: five calls yield four changes.
        history.push("settings");
        // Removing settings reports home, the screen beneath it, as opened again.
        history.remove("settings");
        history.replace("profile");

        assertEquals(Arrays.asList("profile"), ScreenHistory.screenStack);
        assertEquals(Arrays.asList(
                "SCREEN_CHANGED {opened=home, closed=na}",
                "SCREEN_CHANGED {opened=settings, closed=home}",
                "SCREEN_CHANGED {opened=home, closed=settings}",
                "SCREEN_CHANGED {opened=profile, closed=home}"), changes);
    }
}
