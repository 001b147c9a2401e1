/*
 * Holds one Gson-parsed record: the JSON fields "_id" and "variable_name" are mapped onto id and
 * variableName, and the payload goes into value.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

import verv.health.fitness.workout.weight.loss.repository.model.parse.KeyHolder
import com.google.gson.annotations.SerializedName

data class StaticFitnessProgram(
  @SerializedName("_id")
  val id: String,
  val value: ValueStaticFitnessProgram,
  @SerializedName("variable_name")
  val variableName: String
) : KeyHolder {
  /**
   * Returns id unchanged as the KeyHolder key.
   */
  override val key: String
    get() = id
}
