/*
 * Four session layouts that combine one or two sides with one or two genders, each storing both
 * counts. A nested parser maps configuration case names to these constants.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

public enum SessionType {
    SINGLE_SIDE_SINGLE_GENDER(1, 1),
    SINGLE_SIDE_BOTH_GENDERS(1, 2),
    BOTH_SIDES_SINGLE_GENDER(2, 1),
    BOTH_SIDES_BOTH_GENDERS(2, 2);

    public final int sides;
    public final int genders;

    /**
     * For example, BOTH_SIDES_SINGLE_GENDER stores sides 2 and genders 1.
     */
    SessionType(int sides, int genders) {
        this.sides = sides;
        this.genders = genders;
    }

    /** The type of a configuration's case name, as the fitness repository asks for it. */
    public static SessionType from(String str) {
        return SessionTypeParser.fromName(str);
    }

    public static final class SessionTypeParser {
        /**
         * Matching is exact and case-sensitive, and the "doubleSided" names map to the BOTH_SIDES
         * constants. Any other string, including an empty one, returns null rather than throwing,
         * so callers must handle null; only a null argument throws.
         */
        public static SessionType fromName(String str) {
            Intrinsics.checkNotNullParameter(
                    str,
                    "s"
            );
            switch (str) {
                case "doubleSidedBothGenders":
                    return SessionType.BOTH_SIDES_BOTH_GENDERS;
                case "singleSidedSingleGender":
                    return SessionType.SINGLE_SIDE_SINGLE_GENDER;
                case "singleSidedBothGenders":
                    return SessionType.SINGLE_SIDE_BOTH_GENDERS;
                case "doubleSidedSingleGender":
                    return SessionType.BOTH_SIDES_SINGLE_GENDER;
                default:
                    break;
            }
            return null;
        }
    }
}
