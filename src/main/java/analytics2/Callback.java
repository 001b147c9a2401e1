/*
 * Declares a single no-argument action that callers implement and invoke through run.
 */
package analytics2;

public interface Callback {
    void run();
}
