package testing;

import app.onboarding4.FitnessLevel;
import app.onboarding4.MuscleGroup;
import app.onboarding4.UserRepository;
import app.onboarding4.WorkoutTime;

import java.util.List;

import kotlin.Unit;

/**
 * Stores a user's onboarding answers (a beginner with 20 minutes a day): the content the app
 * serves is the one recommended for the answers, and there is none without them.
 */
public final class OnboardingAnswers {
    private OnboardingAnswers() {
    }

    public static void give() throws Exception {
        give(FitnessLevel.BEGINNER);
    }

    /** The answers of a user of the level and problem zones given, with 20 minutes a day. */
    public static void give(FitnessLevel level, MuscleGroup... zones) throws Exception {
        UserRepository answers = new UserRepository();
        MainLooperCoroutines.await((scope, c) -> answers.runWithRepository(user -> {
            user.setFitnessLevel(level);
            user.setWorkoutTime(WorkoutTime.OPTION_20MIN);
            user.getEnergyUnit().clear();
            user.getEnergyUnit().addAllMapped(List.of(zones));
            return Unit.INSTANCE;
        }, c));
    }
}
