/*
 * Callback contract that is handed an exception through onError.
 */
package app.mvp;

public interface ErrorListener {
	void onError(Exception e);
}
