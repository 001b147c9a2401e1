package verv.health.fitness.workout.weight.loss.repository.model.generated;

import java.util.List;

/**
 * Program laid out over weeks.
 */
public interface WeeklyProgram extends BasicProgram {
    int getNumberOfWeeks();

    int getTimesAWeek();

    List<Workday> getWorkdays();
}
