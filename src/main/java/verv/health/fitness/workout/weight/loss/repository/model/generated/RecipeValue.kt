/*
 * Describes one recipe: total time, servings, calories, ingredient and how-to step lists, two
 * image strings, a name and two identifiers, all declared non-null.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class RecipeValue(
  val totalTimeMinutes: Int,
  val ingredients: List<String>,
  val detailsImage: String,
  val listImage: String,
  val passportIdentifier: Int,
  val name: String,
  val howTo: List<String>,
  val analyticsName: String,
  val servings: Int,
  val calories: Int
)
