package verv.health.fitness.workout.weight.loss.repository.model.generated

import verv.health.fitness.workout.weight.loss.repository.model.parse.KeyHolder
import com.google.gson.annotations.SerializedName as b_2

/**
 * Entry keyed by its _id field; the value holds the single payload.
 */
data class RalnoDexSingle(
  @b_2("_id")
  val id: String,
  val value: ValueRalnoDexSingle,
  @b_2("variable_name")
  val variableName: String
) : KeyHolder {
  /**
   * The key is always the _id, so entries sharing variableName stay distinct.
   */
  override val key: String
    get() = id
}
