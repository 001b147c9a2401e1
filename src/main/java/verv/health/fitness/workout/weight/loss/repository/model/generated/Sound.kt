/*
 * Holds one Gson-parsed sound record, with the JSON fields "_id" and "variable_name" mapped onto
 * id and variableName.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

import verv.health.fitness.workout.weight.loss.repository.model.parse.KeyHolder
import com.google.gson.annotations.SerializedName

data class Sound(
  @SerializedName("_id")
  val id: String,
  val value: ValueSound,
  @SerializedName("variable_name")
  val variableName: String
) : KeyHolder {
  /**
   * Returns id unchanged as the KeyHolder key.
   */
  override val key: String
    get() = id
}
