/*
 * Lists the four diet plans, each pairing a numeric code from 0 to 3 with string resource ids for
 * its label and emoji.
 */
package app.onboarding4;

import verv.health.fitness.workout.weight.loss.R;

public enum DietPlan {
	ALL_FOOD(0, R.string.onboarding_diet_all_food, R.string.emoji_all_food),
	VEGETARIAN(1, R.string.onboarding_diet_vegetarian, R.string.emoji_vegetarian),
	VEGAN_PLAN(2, R.string.onboarding_diet_vegan, R.string.emoji_vegan),
	KETO(3, R.string.onboarding_diet_keto, R.string.emoji_keto);

	/**
	 * The codes follow declaration order, so value matches ordinal().
	 */
	public final int value;
	public final int labelRes;
	public final int emojiRes;

	DietPlan(int value, int labelRes, int emojiRes) {
		this.value = value;
		this.labelRes = labelRes;
		this.emojiRes = emojiRes;
	}
}
