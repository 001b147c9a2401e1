/*
 * Timer contract for a session: start, reset, elapsed time, running and paused state, and the
 * attached NavigationAction.
 */
package app.meditation;

import app.practice.NavigationAction;

public interface Controller {

    void reset();

    void start();

    void setStartTime(Long lastRunningStartTime);

    long getElapsedTime();

    NavigationAction getSession();

    void setSession(NavigationAction practice);

    void setRunning(boolean isRunning);

    boolean isActive();

    boolean isPaused();

}
