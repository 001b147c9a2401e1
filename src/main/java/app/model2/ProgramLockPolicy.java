package app.model2;

import app.content.ContentStringResolver;
import app.content.StringResolver;
import app.content.free.AvailabilityRule;
import app.content.free.AvailabilityState;
import billing.BooleanResult;

import java.util.ArrayList;

import verv.health.fitness.workout.weight.loss.repository.model.generated.FreeContentConfig;

public abstract class ProgramLockPolicy implements ProgramViewModel.Loader {
	
    public final StringResolver scope;
    /**
     * Maps an item index to the rule deciding its availability.
     */
    public final kotlin.jvm.functions.Function1<Integer, AvailabilityRule> lockStates;

    public ProgramLockPolicy(StringResolver scope, kotlin.jvm.functions.Function1 lockStates) {
	this.scope = scope;
	this.lockStates = lockStates;
    }

    /** Pick the workout to display at {@code stage}; past the end, the last item is returned marked as current and completed. */
    public static Exercise selectItem(ArrayList<Exercise> items, int stage) {
	// An empty list has no last item, so callers must pass at least one item.
	kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");
	Exercise item;
	// Overflow example: with 5 items, stage 5 or 7 returns the fifth item. That item is mutated in
	// place, so the change shows in the list as well.
	if (stage >= items.size()) {
	    item = kotlin.collections.CollectionsKt.last(items);
	    item.status = ExerciseStatus.CURRENT_COMPLETED;
	} else {
	    item = kotlin.collections.CollectionsKt.getOrNull(items, stage);
	}
	return item;
    }

    /** Whether the item at {@code index} is partially locked for this user. */
    public final boolean isPartiallyLocked(int index, BooleanResult userPortrait, FreeContentConfig freeConfig) {
	kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userPortrait, "userPortrait");
	kotlin.jvm.internal.Intrinsics.checkNotNullParameter(freeConfig, "freeConfig");
	// A true userPortrait value short-circuits to unlocked without consulting any rule.
	if (!userPortrait.value) {
	    // The index must be one the lockStates function accepts.
	    AvailabilityRule rule = lockStates.invoke(index);
	    return rule.resolve(userPortrait, freeConfig) == AvailabilityState.PARTIALLY_LOCKED;
	}
	return false;
    }
}
