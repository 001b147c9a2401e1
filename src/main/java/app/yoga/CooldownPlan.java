/*
 * Holds a list of training sequences and a cooldown URL in final fields; both constructor
 * arguments are null-checked, and the list is stored as given without being copied.
 */
package app.yoga;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import verv.health.fitness.workout.weight.loss.repository.model.generated.TrainingSequence;

public final class CooldownPlan {
    public final String cooldownUrl;
    public final List<TrainingSequence> sequences;

    public CooldownPlan(List<TrainingSequence> list, String str) {
        Intrinsics.checkNotNullParameter(list, "sequences");
        Intrinsics.checkNotNullParameter(str, "cooldownUrl");
        this.sequences = list;
        this.cooldownUrl = str;
    }
}
