/*
 * Process-wide supplier that wraps a DefaultFactory in a ProviderAdapter and passes it through
 * Codecs.wrap once, at construction. a returns the delegate's result cast to ConfigMessage.
 */
package app.serial;

import app.serial.o4_2;
import util.Codecs;

public final class SharedSupplier implements o4_2 {

    public static final SharedSupplier INSTANCE = new SharedSupplier();
    public final o4_2 delegate;

    public SharedSupplier() {
        DefaultFactory factory = new DefaultFactory();
        ProviderAdapter adapter = new ProviderAdapter(factory);
        this.delegate = Codecs.wrap(adapter);
    }

    @Override
    public final ConfigMessage a() {
        // A result that is not a ConfigMessage raises ClassCastException here.
        return (ConfigMessage) this.delegate.a();
    }
}
