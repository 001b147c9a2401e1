package a1;

/**
 * Written: the tree lacks it. The base of the post-workout summary's states (app/workout's
 * NoPostTrainingModel, loading, and NormalPostTrainingModel, the totals); a Kotlin sealed class
 * in the source, so it has no members of its own.
 */
public abstract class PostTrainingModel {
}
