package app.session;

/**
 * <p>
 * Represents gender.
 */
public enum Gender {
    /**
     * The label passed in is not stored.
     */
    MALE("boy"),
    FEMALE("girl");

    Gender(String label) {
    }
}
