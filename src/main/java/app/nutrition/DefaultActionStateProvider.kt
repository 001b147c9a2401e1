/*
 * Supplies the starting NutritionActionState: zero, two nulls and false.
 */
package app.nutrition

object DefaultActionStateProvider : () -> NutritionActionState {
    override fun invoke() = NutritionActionState(0, null, null, false)
}
