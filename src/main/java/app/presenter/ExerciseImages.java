/*
 * Picks the list image for an exercise by reading four image fields from its associated resource
 * configuration in a fixed order and returning the first that is not null.
 */
package app.presenter;

import verv.health.fitness.workout.weight.loss.repository.model.generated.FitnessExercise;

public abstract class ExerciseImages implements PreTrainPresenter.PreTrainDataSource {
    /**
     * The order is list image, boy list image, left list image, then girl left list image; if all
     * four are null the result is null.
     */
    public static String resolveListImage(FitnessExercise fitnessExercise) {
        String image = fitnessExercise.getValue().getResourceConfiguration().getAssociated().getListImage();
        if (image == null) {
            image = fitnessExercise.getValue().getResourceConfiguration().getAssociated().getBoyListImage();
        }
        if (image == null) {
            image = fitnessExercise.getValue().getResourceConfiguration().getAssociated().getLeftListImage();
        }
        if (image == null) {
            image = fitnessExercise.getValue().getResourceConfiguration().getAssociated().getGirlLeftListImage();
        }
        return image;
    }
}
