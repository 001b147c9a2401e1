/*
 * Immutable pairing of a stage number with whether that stage is enabled.
 */
package app.practice;

public final class StageVisibility {

    public final int stage;
    public final boolean enabled;

    public StageVisibility(final int stage, final boolean enabled) {
        this.stage = stage;
        this.enabled = enabled;
    }
}
