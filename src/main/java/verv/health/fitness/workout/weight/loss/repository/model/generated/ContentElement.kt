/*
 * Pairs an associated string with a case string and exposes that associated string as its
 * KeyHolder key, so it can be looked up by that value.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

import verv.health.fitness.workout.weight.loss.repository.model.parse.KeyHolder

data class ContentElement(val associated: String, val case: String) : KeyHolder {
    override val key: String
        get() {
            return this@ContentElement.associated
        }
}
