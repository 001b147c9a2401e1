/*
 * Realm-stored record of a stage index and a name, keyed by version. The constructors set the
 * fields through the short-named accessors it implements, and both constructors start version at
 * 1, so records made here share one primary key. The nested mapper turns a stage number from 0 to
 * 5 into the stored index.
 */
package app.practice;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.y0_2;

public class PracticeStateRecord implements RealmModel, y0_2 {

    @PrimaryKey
    public int version;
    public int stage;
    public String name;

    public PracticeStateRecord(final int stage, final String name) {
        this.f(stage);
        this.d(name);
        this.b(1);
    }

    /**
     * Default record: toIndex(0) gives -1, so stage is -1 and name is null.
     */
    public PracticeStateRecord() {
        this(StageIndexMapper.toIndex(0), null);
    }

    @Override
    public int a() {
        return this.version;
    }

    @Override
    public void b(final int n) {
        this.version = n;
    }

    @Override
    public void f(final int n) {
        this.stage = n;
    }

    @Override
    public int c() {
        return this.stage;
    }

    @Override
    public void d(final String name) {
        this.name = name;
    }

    @Override
    public String e() {
        return this.name;
    }

    public static final class StageIndexMapper {

        /**
         * Stage k in 1..5 reads ordinalMap[k-1], and case c yields c-1. With the table
         * [1,2,3,5,4], stages 1, 2 and 3 give 0, 1 and 2, stage 4 gives 4 and stage 5 gives 3. A
         * stage below 0 or above 5 indexes outside the five-entry table and throws
         * ArrayIndexOutOfBoundsException.
         */
        public static final int toIndex(final int stage) {
            int i = 0;
            int n = 0;
            // 0 stands for no stage and maps straight to -1
            switch ((stage == 0) ? -1 : StageIndexTable.ordinalMap[stage - 1]) {
                case 1: {
                    n = i;
                    break;
                }
                case 2: {
                    n = 1;
                    break;
                }
                case 3: {
                    n = 2;
                    break;
                }
                case 4: {
                    n = 3;
                    break;
                }
                case 5: {
                    n = 4;
                    break;
                }
                default: {
                    n = -1;
                    break;
                }
            }
            return n;
        }

        public static final class StageIndexTable {

            public static final int[] ordinalMap;

            static {
                // The last two entries are filled crosswise (index 4 gets 4, index 3 gets 5),
                // which swaps stages 4 and 5 in toIndex.
                ordinalMap = new int[5];
                try {
                    ordinalMap[0] = 1;
                }
                catch (final NoSuchFieldError noSuchFieldError) {
                }
                try {
                    ordinalMap[1] = 2;
                }
                catch (final NoSuchFieldError noSuchFieldError2) {
                }
                try {
                    ordinalMap[2] = 3;
                }
                catch (final NoSuchFieldError noSuchFieldError3) {
                }
                try {
                    ordinalMap[4] = 4;
                }
                catch (final NoSuchFieldError noSuchFieldError4) {
                }
                try {
                    ordinalMap[3] = 5;
                }
                catch (final NoSuchFieldError noSuchFieldError5) {}
            }
        }
    }
}
