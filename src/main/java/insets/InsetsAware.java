package insets;

/**
 * Marks a view that floats over a screen container (the loading overlay and other root-sized
 * layers): screens are added below it, and it is never hidden as a screen under another one.
 */
public interface InsetsAware {
}
