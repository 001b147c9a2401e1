/*
 * Turns a nullable age into a bracket label and holds a converter built with 23.
 */
package app.workout.ui;

import app.codec2.LongToIntConverter;

public final class AgeBracketLabels {
    public final LongToIntConverter ageBrackets;

    public AgeBracketLabels() {
        this.ageBrackets = new LongToIntConverter(23);
    }

    /**
     * Null gives "na", and anything under 50, negatives included, gives "under 50"; above that
     * each decade gets its own label, so 65 gives "60-69" and 110 or more gives "110+".
     */
    public static String ageBracketLabel(Integer age) {
        return age == null ? "na" :
                age < 50 ? "under 50" :
                        age < 60 ? "50-59" :
                                age < 70 ? "60-69" :
                                        age < 80 ? "70-79" :
                                                age < 90 ? "80-89" :
                                                        age < 100 ? "90-99" :
                                                                age < 110 ? "100-109" : "110+";
    }
}
