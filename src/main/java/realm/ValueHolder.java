package realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A value that is registered anew from time to time (OnboardingRegistry's step order) and tells
 * its observers each time; null until the first registration.
 */
public final class ValueHolder<T> {
    public final ObservableValue<T> subject = new ObservableValue<>();

    public final void register(T value) {
        subject.setValue(value);
    }

    public final T getValue() {
        return subject.value;
    }

    public final void addObserver(Function1<? super T, Unit> observer) {
        subject.addObserver(observer);
    }

    public final void removeObserver(Function1<? super T, Unit> observer) {
        subject.removeObserver(observer);
    }
}
