package verv.health.fitness.workout.weight.loss.repository.model.generated;

/**
 * Fields common to every program type.
 */
public interface BasicProgram {
    String getAnalyticsName();

    String getDescription();

    String getDetailsImage();

    String getLevel();

    int getPassportIdentifier();

    String getTitle();
}
