package realm;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;

/**
 * Delivers each emitted event to the observers registered at that moment, in the order they
 * registered. An observer registered twice is called once.
 */
public final class EventSource<T> {
    private final LinkedHashSet<Function1<? super T, ?>> observers = new LinkedHashSet<>();

    public void register(Function1<? super T, ?> observer) {
        observers.add(observer);
    }

    public void unregister(Function1<? super T, ?> observer) {
        observers.remove(observer);
    }

    /** The name LocationTrackerService's callers register under. */
    public void subscribe(Function1<? super T, ?> observer) {
        register(observer);
    }

    /** The name LocationTrackerService's callers unregister under. */
    public void unsubscribe(Function1<? super T, ?> observer) {
        unregister(observer);
    }

    public void emit(T event) {
        // A copy, so an observer may unregister itself while the event is delivered.
        for (Function1<? super T, ?> observer : new ArrayList<>(observers)) {
            observer.invoke(event);
        }
    }
}
