/*
 * Stores one activity segment as a Realm object: start time, distance, calories, speed and an int
 * activity type. Every field is read and written through the short interface accessors below. The
 * nested ActivityMapper turns a GaitActivityType into that int, so the enum is persisted as a
 * small index. The two-argument constructor first runs the no-argument one, which stores -1, and
 * then overwrites every field, with distance, calories and speed set to zero. Mapping happens only
 * at construction; a later call to h1 must pass an already mapped index.
 */
package gait.model;

import io.realm.RealmObject;
import io.realm.i2_2;

import io.realm.internal.RealmObjectProxy;

import kotlin.NoWhenBranchMatchedException;

import verv.health.fitness.workout.weight.loss.repository.model.generated.GaitActivityType;

public class GaitActivity extends RealmObject implements i2_2 {
    public long startDate;
    public long distanceMeters;
    public long calories;
    public float speed;
    /**
     * Index produced by ActivityMapper: 0 to 7 for a mapped type, -1 when no type was given.
     */
    public int activityType;

    static {
        // Creates a mapper instance while this class initialises; the instance is not kept, since
        // the mapper has only static members.
        new ActivityMapper();
    }

    public GaitActivity() {
        // Realm proxies set up their object context first.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A null type maps to -1, so an object built with no arguments has no activity type until
        // h1 is called.
        h1(ActivityMapper.toActivityIndex(null));
    }

    public GaitActivity(long startDate, GaitActivityType gaitType) {
        // Runs the no-argument constructor first, so the fields below overwrite the -1 type it
        // stored.
        this();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.distanceMeters = 0L;
        this.calories = 0L;
        this.speed = 0.0F;
        this.startDate = startDate;
        // A GaitActivityType constant with no entry in WhenMappings makes this throw
        // NoWhenBranchMatchedException.
        this.activityType = ActivityMapper.toActivityIndex(gaitType);
    }

    @Override
    public long B1() {
        return calories;
    }

    @Override
    public void M1(float speed) {
        this.speed = speed;
    }

    @Override
    public long N0() {
        return distanceMeters;
    }

    @Override
    public void X1(long distanceMeters) {
        this.distanceMeters = distanceMeters;
    }

    @Override
    public void c(long startDate) {
        this.startDate = startDate;
    }

    @Override
    public long e() {
        return startDate;
    }

    @Override
    public void h1(int activityType) {
        this.activityType = activityType;
    }

    @Override
    public void k1(long calories) {
        this.calories = calories;
    }

    @Override
    public int n3() {
        return activityType;
    }

    @Override
    public float x2() {
        return speed;
    }

    public static final class ActivityMapper {
        public ActivityMapper() {
        }

        /**
         * Two-step lookup: the enum ordinal selects a case number from WhenMappings, and the
         * switch turns case n into index n - 1. For example, RUN is stored as case 3 and returns
         * index 2, and JOG, case 8, returns 7. Null is sent to case -1 and leaves the index at -1.
         * A constant that has no table entry reads 0 and falls to the default branch, which
         * throws.
         */
        public static final int toActivityIndex(GaitActivityType activityType) {
            int index = -1;
            switch (activityType == null ? -1
                    : WhenMappings.$SwitchMap$verv$health$fitness$workout$weight$loss$repository$model$generated$GaitActivityType[activityType.ordinal()]) {
                case -1:
                    break;
                case 1:
                    index = 0;
                    break;
                case 2:
                    index = 1;
                    break;
                case 3:
                    index = 2;
                    break;
                case 4:
                    index = 3;
                    break;
                case 5:
                    index = 4;
                    break;
                case 6:
                    index = 5;
                    break;
                case 7:
                    index = 6;
                    break;
                case 8:
                    index = 7;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            return index;
        }

        public static final class WhenMappings {
            public static final int[] $SwitchMap$verv$health$fitness$workout$weight$loss$repository$model$generated$GaitActivityType;

            static {
                // Sized to the enum's length and zero-filled, so any constant not assigned below
                // keeps 0.
                int[] mapping = new int[GaitActivityType.values().length];
                // Each assignment has its own guard, so a constant that is absent at runtime skips
                // only its own entry, which then stays 0.
                try {
                    mapping[GaitActivityType.WALK.ordinal()] = 1;
                } catch (NoSuchFieldError e) {}
                try {
                    mapping[GaitActivityType.FASTWALK.ordinal()] = 2;
                } catch (NoSuchFieldError e) {}
                try {
                    mapping[GaitActivityType.RUN.ordinal()] = 3;
                } catch (NoSuchFieldError e) {}
                try {
                    mapping[GaitActivityType.SPRINT80.ordinal()] = 4;
                } catch (NoSuchFieldError e) {}
                try {
                    mapping[GaitActivityType.SPRINT100.ordinal()] = 5;
                } catch (NoSuchFieldError e) {}
                try {
                    mapping[GaitActivityType.WARMUP.ordinal()] = 6;
                } catch (NoSuchFieldError e) {}
                try {
                    mapping[GaitActivityType.COOLDOWN.ordinal()] = 7;
                } catch (NoSuchFieldError e) {}
                try {
                    mapping[GaitActivityType.JOG.ordinal()] = 8;
                } catch (NoSuchFieldError e) {}
                // Published only after every entry is filled.
                $SwitchMap$verv$health$fitness$workout$weight$loss$repository$model$generated$GaitActivityType = mapping;
            }
        }
    }
}
