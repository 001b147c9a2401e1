/*
 * Holds the suspended state of FitnessDetailsModelProvider.findEquipment as a Kotlin coroutine
 * continuation. Its fields keep the values that call needs across suspension points. n stores the
 * resumed value in result, sets the sign bit of label, and calls findEquipment again with this
 * same object so the saved state goes back into it.
 */
package app.fitness;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.HashSet;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.fitness.details.FitnessDetailsModelProvider", f = "FitnessDetailsModelProvider.kt", l = {44,
        45}, m = "findEquipment")
public final class FindEquipmentContinuation extends ContinuationImpl {
    public Object details;
    public int label;
    public HashSet equipmentSet;
    public Object result;
    public Object spotId;

    public final FitnessDetailsModelProvider provider;

    public FindEquipmentContinuation(FitnessDetailsModelProvider fitnessDetailsModelProvider,
            Continuation<? super FindEquipmentContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = fitnessDetailsModelProvider;
    }

    @Override
    public final Object n(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return provider.findEquipment(null, this);
    }
}
