/*
 * Receives a finished practice and FINISH or BACK navigation requests.
 */
package app.practice;

public interface PracticeNavigator {

    void onFinish();

    void onNavigationAction(NavigationAction action);
}
