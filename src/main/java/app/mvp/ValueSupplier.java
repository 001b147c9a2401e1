/*
 * Generic single-method supplier of a value of type T.
 */
package app.mvp;

public interface ValueSupplier<T> {
	T get();
}
