/*
 * Holds the currently chosen main tab, which the tab-change callbacks read and write.
 */
package main;

public interface TabStateStore {
    MainTab getState();

    void setState(MainTab state);
}
