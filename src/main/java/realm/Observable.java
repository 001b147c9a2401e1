/*
 * Contract for a settable value whose observer callbacks can be added and removed.
 */
package realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface Observable<T> {

    void setValue(T value);

    void removeObserver(Function1<? super T, Unit> observer);

    void addObserver(Function1<? super T, Unit> observer);
}
