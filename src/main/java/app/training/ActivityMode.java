package app.training;

/**
 * How a run's plan is measured: its intervals' lengths are seconds (BY_TIME) or metres
 * (BY_DISTANCE), as GaitTrainingItem's goal type says.
 */
public enum ActivityMode {
    BY_TIME,
    BY_DISTANCE
}
