package crypto;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * A list of subscribers told of a change (the language chosen, the app mode). The int the callers
 * pass picked this role of an R8-merged class; it is kept but changes nothing.
 */
public final class BaseCryptoProvider {
    public final int id;
    private final List<Function0<?>> subscribers = new ArrayList<>();

    public BaseCryptoProvider(int id) {
        this.id = id;
    }

    /** A subscriber already registered is not added twice. */
    public final synchronized void register(Function0<?> subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public final synchronized void unsubscribe(Function0<?> subscriber) {
        subscribers.remove(subscriber);
    }

    /** Calls every subscriber in the order they registered. */
    public final void notifyChanged() {
        List<Function0<?>> copy;
        synchronized (this) {
            copy = new ArrayList<>(subscribers);
        }
        for (Function0<?> subscriber : copy) {
            subscriber.invoke();
        }
    }
}
