/*
 * Declares a single callback, onEvent, with no arguments and no result, for listeners to
 * implement.
 */
package app.audio.events;

public interface AudioEventListener {
    void onEvent();
}
