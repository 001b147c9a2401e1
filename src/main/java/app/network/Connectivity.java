/*
 * Reports whether a network connection is currently available.
 */
package app.network;

public interface Connectivity {
    boolean isConnected();
}
