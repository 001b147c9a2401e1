package app.helpcenter;

/**
 * What HelpCenterScreen reloads before it builds the help centre's query. The query holds only
 * fixed values (HelpCenterUrlBuilder), so there is nothing to fetch again: the tree names no more.
 */
public final class HelpCenterReloadable implements Reloadable {

    @Override
    public void reload() {
    }
}
