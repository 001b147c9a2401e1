/*
 * Two display modes, normal and full; the constants carry no data.
 */
package app.device;

public enum DisplayMode {
    NORMAL,
    FULL
}
