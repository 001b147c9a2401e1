/*
 * Holds the complete content catalogue as one immutable value that Gson builds from a single JSON
 * document, with each top-level key mapped to one constructor property. Plain lists and nested
 * configuration objects go through Gson's default reflective handling. Properties marked with
 * JsonAdapter instead have AssociatedListTypeAdapterFactory build an AssociatedList with String as
 * its first type argument. Two properties carry SerializedName, so their JSON keys differ from
 * their Kotlin names. Anything that reads content from this model depends on these key names and
 * adapter bindings matching the incoming JSON exactly.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

import com.google.gson.annotations.SerializedName as SerialKey
import com.google.gson.annotations.JsonAdapter as TypeAdapterBinding
import verv.health.fitness.workout.weight.loss.repository.model.parse.AssociatedList
import verv.health.fitness.workout.weight.loss.repository.model.parse.AssociatedListTypeAdapterFactory

/**
 * Gson takes each JSON key from the property name unless SerializedName overrides it. So
 * "essentialResourcesConfiguration" fills auxiliary and "musicAndSounds" fills musicCategories,
 * and renaming any other property also changes the key it reads. The JsonAdapter binding applies
 * only to the property it annotates. A new AssociatedList property therefore needs the same
 * annotation, or Gson falls back to its default handling for that type. As a data class, its
 * generated equals, hashCode and toString walk every property, including all the lists. Comparing
 * or printing two roots therefore touches the entire catalogue.
 */
data class ContentRoot(
    val browseConfiguration: BrowseConfiguration,
    val browseCategories: List<BrowseCategory>,
    val challengeParticipations: List<ChallengeParticipation>,
    val challenges: List<Challenge>,
    val collections: List<Collection>,
    val contentConfigurationFree: FreeContentConfig,
    val contentConfigurationNew: ContentConfigurationNew,
    val contentConfigurationTrending: ContentConfigurationTrending,
    val danceSingles: List<DanceSingle>,
    val dynamicFitnessPrograms: List<DynamicFitnessProgram>,
    val fitnessExerciseGroups: List<FitnessExerciseGroup>,
    @TypeAdapterBinding(value = AssociatedListTypeAdapterFactory::class)
    val fitnessExercises: AssociatedList<String, FitnessExercise>,
    val fitnessRandomWorkoutConfiguration: FitnessRandomWorkoutConfiguration,
    @TypeAdapterBinding(value = AssociatedListTypeAdapterFactory::class)
    val fitnessSingles: AssociatedList<String, FitnessSingle>,
    @TypeAdapterBinding(value = AssociatedListTypeAdapterFactory::class)
    val freeRunFreeWalkSingles: AssociatedList<String, FreeRunFreeWalkSingle>,
    val mappingPredefinedContentLists: List<MappingPredefinedContentLists>,
    val mappingRulesContainer: List<MappingRulesContainer>,
    @TypeAdapterBinding(value = AssociatedListTypeAdapterFactory::class)
    val meditationSingles: AssociatedList<String, MeditationSingle>,
    @TypeAdapterBinding(value = AssociatedListTypeAdapterFactory::class)
    val meditationItems: AssociatedList<String, MeditationItem>,
    @TypeAdapterBinding(value = AssociatedListTypeAdapterFactory::class)
    val ralnoDexPrograms: AssociatedList<String, RalnoDexProgram>,
    @TypeAdapterBinding(value = AssociatedListTypeAdapterFactory::class)
    val ralnoDexSingles: AssociatedList<String, RalnoDexSingle>,
    @TypeAdapterBinding(value = AssociatedListTypeAdapterFactory::class)
    val sounds: AssociatedList<String, Sound>,
    @TypeAdapterBinding(value = AssociatedListTypeAdapterFactory::class)
    val staticFitnessPrograms: AssociatedList<String, StaticFitnessProgram>,
    val tipCategoryLegacyOnboardingFlowMappings: List<TipCategoryLegacyOnboardingFlowMapping>,
    val tipCategoryUserPreferencesMappings: List<TipCategoryUserPreferencesMapping>,
    val userGoalMappings: List<UserGoalMapping>,
    @TypeAdapterBinding(value = AssociatedListTypeAdapterFactory::class)
    val yogaExercises: AssociatedList<String, YogaExercise>,
    @TypeAdapterBinding(value = AssociatedListTypeAdapterFactory::class)
    val yogaPrograms: AssociatedList<String, YogaProgram>,
    @TypeAdapterBinding(value = AssociatedListTypeAdapterFactory::class)
    val yogaSingles: AssociatedList<String, YogaSingle>,

    // RECIPES
    @TypeAdapterBinding(value = AssociatedListTypeAdapterFactory::class)
    val recipeCategories: AssociatedList<String, RecipeCategory>,
    @TypeAdapterBinding(value = AssociatedListTypeAdapterFactory::class)
    val recipeIngredients: AssociatedList<String, RecipeIngredient>,
    @TypeAdapterBinding(value = AssociatedListTypeAdapterFactory::class)
    val recipePrograms: AssociatedList<String, RecipeProgram>,
    @TypeAdapterBinding(value = AssociatedListTypeAdapterFactory::class)
    val recipeGroups: AssociatedList<String, RecipeGroups>,
    @TypeAdapterBinding(value = AssociatedListTypeAdapterFactory::class)
    val recipes: AssociatedList<String, Recipe>,

    @SerialKey("essentialResourcesConfiguration")
    val auxiliary: Auxiliary,
    val tipsCategories: List<TipsCategory>,
    val tips: List<Tip>,
    @SerialKey("musicAndSounds")
    val musicCategories: List<MusicCategory>,
)
