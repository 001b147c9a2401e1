/*
 * Closed set of configuration load outcomes: each of the three nested states (empty, failed and
 * loading) is a stateless singleton, so it is compared by identity.
 */
package app.helpcenter2;

public abstract class ConfigResult {

    public static final class Empty extends ConfigResult {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Failure extends ConfigResult {
        public static final Failure INSTANCE = new Failure();
    }

    public static final class Loading extends ConfigResult {
        public static final Loading INSTANCE = new Loading();
    }
}
