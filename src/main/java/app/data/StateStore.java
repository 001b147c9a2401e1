/*
 * In-memory DataSource that keeps one value and its expiry time in two public fields and returns
 * results directly, without suspending.
 */
package app.data;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class StateStore<T> extends DataSource<T> {

    public T value;
    public Long timestamp;

    public StateStore() {
        // Passes null to the DataSource constructor.
        super(null);
    }

    @Override
    public final Object loadData(Continuation<? super T> continuation) {
        // Returns the stored value straight away, which is null before the first storeData and
        // after clear.
        return value;
    }

    @Override
    public final Object clear(Continuation<? super Unit> continuation) {
        // Resets both fields together, so readExpiryTime also returns null afterwards.
        value = null;
        timestamp = null;
        return Unit.INSTANCE;
    }

    @Override
    public final Object readExpiryTime(Continuation<? super Long> continuation) {
        return timestamp;
    }

    @Override
    public final Object storeData(T data, Long expiryTime, Continuation<? super Unit> continuation) {
        value = data;
        timestamp = expiryTime;
        return Unit.INSTANCE;
    }
}
