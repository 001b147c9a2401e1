package app.state;

import main.MainTab;

/** The tab bar of the main screen: its tabs in order and the selected one (main/TabsUpdater shows it). */
public final class TabsState {
    public final MainTab selected;
    public final MainTab[] tabs;

    public TabsState(MainTab selected, MainTab[] tabs) {
        this.selected = selected;
        this.tabs = tabs;
    }
}
