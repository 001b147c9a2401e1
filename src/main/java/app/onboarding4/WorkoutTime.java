/*
 * Lists four workout-time choices, each pairing a code from 0 to 3, which matches ordinal(), with
 * a label string resource id.
 */
package app.onboarding4;

import verv.health.fitness.workout.weight.loss.R;

public enum WorkoutTime {

	VERV_DECISION(0, R.string.onboarding_much_time_variant_1),
	OPTION_10MIN(1, R.string.onboarding_much_time_variant_2),
	OPTION_20MIN(2, R.string.onboarding_much_time_variant_3),
	OPTION_MORE(3, R.string.onboarding_much_time_variant_4);

	public final int value;
	public final int labelRes;

	WorkoutTime(int value, int labelRes) {
		this.value = value;
		this.labelRes = labelRes;
	}
}
