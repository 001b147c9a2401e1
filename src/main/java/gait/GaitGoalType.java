package gait;

/**
 * A run's goal kind by a plan's goal type: 2 is by distance, any other by time (as
 * GaitTrainingItem.getMode reads it). ordinalOf gives the order callers switch on: 0 time, 1 distance.
 */
public final class GaitGoalType {
    private GaitGoalType() {
    }

    public static int ordinalOf(int goalType) {
        return goalType == 2 ? 1 : 0;
    }
}
