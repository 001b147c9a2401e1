package verv.health.fitness.workout.weight.loss.repository.model.generated

import verv.health.fitness.workout.weight.loss.repository.model.parse.KeyHolder
import com.google.gson.annotations.SerializedName as b_2

/**
 * Entry keyed by its _id field; the value holds the program payload.
 */
data class RalnoDexProgram(
  @b_2("_id")
  val id: String,
  val value: ValueRalnoDexProgram,
  @b_2("variable_name")
  val variableName: String
) : KeyHolder {
  /**
   * The key is always the _id, so variableName never takes part in lookups.
   */
  override val key: String
    get() = id
}
