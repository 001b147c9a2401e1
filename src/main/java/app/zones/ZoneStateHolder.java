/*
 * Holds the string resolver that is handed to the zones loader.
 */
package app.zones;

import app.content.ContentStringResolver;
import app.content.StringResolver;

public final class ZoneStateHolder {
    public final StringResolver binding;

    public ZoneStateHolder(ContentStringResolver stringResolver) {
        this.binding = stringResolver;
    }
}
