/*
 * A RealmDataSource built with ProvideUserDataConfig as its constructor argument.
 */
package app.content;

import realm.RealmDataSource;

public final class RealmConfigHolder extends RealmDataSource {
    public RealmConfigHolder() {
        super(ProvideUserDataConfig.INSTANCE);
    }
}
