/*
 * The two navigation requests, finishing or going back, passed to PracticeNavigator.
 */
package app.practice;

public enum NavigationAction {

    FINISH,
    BACK
}
