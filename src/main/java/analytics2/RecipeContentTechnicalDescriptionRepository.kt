/*
 * Supplies analytics info for one recipe by indexing the getRecipes result by recipeId. It returns
 * the recipe's passportIdentifier and analyticsName, or null when no recipe has that id.
 */
package analytics2

import app.content.VervContentRepository
import verv.health.fitness.workout.weight.loss.repository.model.generated.Recipe

class RecipeContentTechnicalDescriptionRepository(
    private val recipeId: String,
    private val recipeRepository: VervContentRepository
) : InfoSource {
    override suspend fun fetchInfo(): SectionInfo? {
        val recipes2 = recipeRepository.getRecipes()
        val recipe2: Recipe? = recipes2[recipeId]
        if (recipe2 == null) {
            return null
        }
        return SectionInfo(
            recipe2.value.passportIdentifier,
            recipe2.value.analyticsName
        )
    }
}
