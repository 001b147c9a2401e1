/*
 * Supplies text on demand through a single read call.
 */
package app.mvp;

public interface TextSource {
	String read();
}
