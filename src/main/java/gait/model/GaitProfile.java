/*
 * Realm object for a speed and body profile: an optional target id, a label, average and maximum
 * speed, an int level, duration, calorie rate, weight and height. The constructor stores
 * LevelMapper.toLevelIndex(0), which is -1, so a new profile starts with no level. LevelMapper
 * turns a 1-based level number into a 0-based index through a nine-entry table. Each field has one
 * short getter and setter and no further logic, so any validation of ranges is left to callers.
 */
package gait.model;

import io.realm.RealmObject;
import io.realm.c2_2;

import io.realm.internal.RealmObjectProxy;

import kotlin.NoWhenBranchMatchedException;

public class GaitProfile extends RealmObject implements c2_2 {
    /**
     * Boxed Long, so it can be null; it stays null until N2 is called.
     */
    public Long targetId;
    /**
     * Not set by the constructor, so it is null until l0 is called.
     */
    public String label;
    public double averageSpeed;
    public double maxSpeed;
    /**
     * Index from LevelMapper: 0 to 8 for levels 1 to 9, -1 for none.
     */
    public int level;
    public long duration;
    public float calorieRate;
    public float weight;
    public float height;

    static {
        // Creates a mapper instance while this class initialises; the instance is discarded, since
        // the mapper has only static members.
        new LevelMapper();
    }

    public GaitProfile() {
        // Realm proxies set up their object context first.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Level 0 maps to -1, so a new profile has no level until u1 is called.
        u1(LevelMapper.toLevelIndex(0));
    }

    @Override
    public float B() {
        return calorieRate;
    }

    @Override
    public void E(float calorieRate) {
        this.calorieRate = calorieRate;
    }

    @Override
    public float E2() {
        return height;
    }

    @Override
    public void N2(Long targetId) {
        this.targetId = targetId;
    }

    @Override
    public Long Q0() {
        return targetId;
    }

    @Override
    public double W0() {
        return averageSpeed;
    }

    @Override
    public double Y2() {
        return maxSpeed;
    }

    @Override
    public int Z2() {
        return level;
    }

    @Override
    public void c(long duration) {
        this.duration = duration;
    }

    @Override
    public long e() {
        return duration;
    }

    @Override
    public void j3(double maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    @Override
    public void l0(String label) {
        this.label = label;
    }

    @Override
    public void o1(float height) {
        this.height = height;
    }

    @Override
    public float q() {
        return weight;
    }

    @Override
    public void t(float weight) {
        this.weight = weight;
    }

    @Override
    public void u1(int level) {
        this.level = level;
    }

    @Override
    public String y1() {
        return label;
    }

    @Override
    public void z3(double averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public static final class LevelMapper {
        public LevelMapper() {
        }

        // The level arrives as an int: 0 stands for none, any other value is ordinal + 1.
        public static final int toLevelIndex(int level) {
            // Stays -1 only on the path where level is 0.
            int index = -1;
            int mapped;
            if (level == 0) {
                mapped = -1;
            } else {
                int[] mapping = WhenMappings.$EnumSwitchMapping$0;
                if (level == 0) {
                    throw null;
                }
                // Shifts the 1-based level into the table: level 3 reads mapping[2] = 3. A level
                // above 9 or below 0 falls outside the nine-entry array and throws
                // ArrayIndexOutOfBoundsException.
                mapped = mapping[level - 1];
            }

            // Case n returns n - 1, so level 3 gives case 3 and index 2, and level 9 gives index
            // 8. A table entry left at 0 reaches the default branch, which throws.
            switch (mapped) {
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
                case 9:
                    index = 8;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            return index;
        }

        public static final class WhenMappings {
            public static final int[] $EnumSwitchMapping$0;

            static {
                // Nine entries, one per level from 1 to 9; any entry not assigned below keeps 0.
                int[] mapping = new int[9];
                try {
                    mapping[0] = 1;
                } catch (NoSuchFieldError e) {}
                try {
                    mapping[1] = 2;
                } catch (NoSuchFieldError e) {}
                try {
                    mapping[2] = 3;
                } catch (NoSuchFieldError e) {}
                try {
                    mapping[3] = 4;
                } catch (NoSuchFieldError e) {}
                try {
                    mapping[4] = 5;
                } catch (NoSuchFieldError e) {}
                try {
                    mapping[5] = 6;
                } catch (NoSuchFieldError e) {}
                try {
                    mapping[6] = 7;
                } catch (NoSuchFieldError e) {}
                try {
                    mapping[7] = 8;
                } catch (NoSuchFieldError e) {}
                try {
                    mapping[8] = 9;
                } catch (NoSuchFieldError e) {}
                // Published only after every entry is filled.
                $EnumSwitchMapping$0 = mapping;
            }
        }
    }
}
