/*
 * Holds one shared string event bus, created once at class load.
 */
package login;

import realm.RealmEventBus;

public final class LoginEvents {
    @Deprecated
    public static final RealmEventBus<String> events;

    static {
        events = new RealmEventBus<>();
    }
}
