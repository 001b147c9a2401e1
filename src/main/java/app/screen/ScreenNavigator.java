/*
 * Operations on a stack of screen names: push, replace the top, remove the top, or clear.
 */
package app.screen;

public interface ScreenNavigator {

    void push(String screen);

    void replace(String screen);

    void clear();

    void remove(String current);
}
