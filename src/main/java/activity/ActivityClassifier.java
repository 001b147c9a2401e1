package activity;

/**
 * The run's settings as GaitActionFactory hands them to GaitTrainingInteractor (its GaitSettings):
 * the interactor keeps them and reads nothing of them.
 */
public final class ActivityClassifier {
}
