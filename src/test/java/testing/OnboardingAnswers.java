package testing;

import app.onboarding4.FitnessLevel;
import app.onboarding4.UserRepository;
import app.onboarding4.WorkoutTime;

import kotlin.Unit;

/**
 * Stores a user's onboarding answers (a beginner with 20 minutes a day): the content the app
 * serves is the one recommended for the answers, and there is none without them.
 */
public final class OnboardingAnswers {
    private OnboardingAnswers() {
    }

    public static void give() throws Exception {
        UserRepository answers = new UserRepository();
        MainLooperCoroutines.await((scope, c) -> answers.runWithRepository(user -> {
            user.setFitnessLevel(FitnessLevel.BEGINNER);
            user.setWorkoutTime(WorkoutTime.OPTION_20MIN);
            return Unit.INSTANCE;
        }, c));
    }
}
