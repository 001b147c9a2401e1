/*
 * Declares the content operations the rest of the code calls, each as a Kotlin suspend function
 * seen from Java. Each such method takes a Continuation last and returns either its value or the
 * coroutine suspension marker, which is why the return types are Object or Serializable rather
 * than the value type. The two lookups by id take a string id first. ProgramActivityFlow and
 * SingleActivityFlow use their kind to choose between the running and walking lists declared here.
 */
package app.content;

import app.workout.model.GaitSingle;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import verv.health.fitness.workout.weight.loss.repository.model.generated.Auxiliary;
import verv.health.fitness.workout.weight.loss.repository.model.generated.AuxiliarySilentAudio;
import verv.health.fitness.workout.weight.loss.repository.model.generated.ContentRoot;
import verv.health.fitness.workout.weight.loss.repository.model.generated.FreeContentConfig;
import verv.health.fitness.workout.weight.loss.repository.model.generated.RalnoDexProgram;

public interface ContentService {
    Object getRunningProgram(String id, Continuation<? super RalnoDexProgram> continuation);

    /**
     * The continuation has no type argument, so the value type is fixed only by the
     * implementation.
     */
    Object getProgressSummary(Continuation continuation);

    Serializable getProfiles(Continuation continuation);

    Object getChallenges(Continuation continuation);

    Object content(Continuation<? super ContentRoot> continuation);

    Serializable getCoolDowns(Continuation continuation);

    Object getFreeContentConfig(Continuation<? super FreeContentConfig> continuation);

    Serializable getFavorites(Continuation continuation);

    Serializable getFeatured(Continuation continuation);

    Object updateContent(Continuation<? super Unit> continuation);

    Serializable getRecipeIngredients(Continuation continuation);

    Serializable getRecipeGroups(Continuation continuation);

    Serializable getFreeRunPrograms(Continuation continuation);

    Object getAuxiliary(Continuation<? super Auxiliary> continuation);

    Serializable getRecipes(Continuation continuation);

    Serializable getRecommendedSingles(Continuation continuation);

    Serializable getFreeWalkPrograms(Continuation continuation);

    Serializable getWalkingPrograms(Continuation continuation);

    Serializable getWalkingSingles(Continuation continuation);

    Serializable getNutritionSummary(Continuation continuation);

    Serializable getSingleActivities(Continuation continuation);

    Serializable getStretches(Continuation continuation);

    /**
     * This is the only member without a Continuation, so it returns its value directly and cannot
     * suspend.
     */
    AuxiliarySilentAudio getSilentAudio();

    Serializable getRunningPrograms(Continuation continuation);

    Serializable getBrowseCategories(Continuation continuation);

    Serializable getRecommendedPrograms(Continuation continuation);

    Object getRunningSingle(String id, Continuation<? super GaitSingle> continuation);

    Serializable getRunningSingles(Continuation continuation);

    Serializable getWarmUps(Continuation continuation);
}
