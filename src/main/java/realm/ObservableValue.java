/*
 * Holds a value and calls each registered observer with it whenever setValue runs, in the order
 * the observers were added. Observers live in an ObserverList, so adding the same callback twice
 * keeps one entry.
 */
package realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObservableValue<T> implements Observable<T> {
    public T value;

    public final ObserverList<Function1<T, Unit>> observers = new ObserverList<>();

    @Override
    public final void setValue(T value) {
        // Stored before notifying, so an observer reading value sees the new one.
        this.value = value;
        NodeList<Function1<T, Unit>, Object> nodes = observers.nodes;
        // A live iterator, registered so that removals made by an observer keep it consistent.
        NodeList<Function1<T, Unit>, Object>.NodeIterator iterator = nodes.new NodeIterator();
        nodes.iterators.put(iterator, Boolean.FALSE);
        // The live iterator also reaches observers added during notification and skips ones
        // removed before their turn.
        while (iterator.hasNext()) {
            iterator.next().getKey().invoke(value);
        }
    }

    @Override
    public final void removeObserver(Function1<? super T, Unit> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.observers.remove((Function1<T, Unit>) observer);
    }

    @Override
    public final void addObserver(Function1<? super T, Unit> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.observers.add((Function1<T, Unit>) observer);
    }
}
