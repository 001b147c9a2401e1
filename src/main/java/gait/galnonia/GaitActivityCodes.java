/*
 * Maps each gait activity type to a fixed integer code from 1 to 8, with no two types sharing a
 * code.
 */
package gait.galnonia;

import app.presenter.ExerciseImages;

import kotlin.NoWhenBranchMatchedException;

import verv.health.fitness.workout.weight.loss.repository.model.generated.GaitActivityType;

public abstract class GaitActivityCodes extends ExerciseImages {

    public static int getActivityCode(GaitActivityType activityType) {
        // A null type throws NullPointerException here; any enum value outside the eight cases
        // throws NoWhenBranchMatchedException.
        switch (activityType) {
            case WARMUP:
                return 6;
            case COOLDOWN:
                return 7;
            case WALK:
                return 1;
            case FASTWALK:
                return 2;
            case JOG:
                return 8;
            case RUN:
                return 3;
            case SPRINT80:
                return 4;
            case SPRINT100:
                return 5;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
