/*
 * Lists three purchase-flow points. @Keep keeps the enum through code shrinking, and its Companion
 * has no members.
 */
package verv.health.fitness.workout.weight.loss.ads.data;

import androidx.annotation.Keep;

@Keep
public enum SkipType {
    ON_PURCHASE_FINISH,
    ON_PURCHASE_CANCEL,
    ON_PURCHASE_START;

    public static final SkipTypeCompanion Companion = new SkipTypeCompanion();

    public static final class SkipTypeCompanion {
    }
}
