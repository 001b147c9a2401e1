package realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A bus of values that keeps the last one: login.LoginEvents.events carries the deep-link values
 * RootActivity hands on (onDeepLink), which the start-up routing waits for (subscribe, value).
 */
public final class RealmEventBus<T> {
    public final ObservableValue<T> values = new ObservableValue<>();

    public final T getValue() {
        return values.value;
    }

    public final void emit(T value) {
        values.setValue(value);
    }

    public final void onDeepLink(T value) {
        emit(value);
    }

    public final void subscribe(Function1<? super T, Unit> observer) {
        values.addObserver(observer);
    }
}
