package app.model3;

/**
 * contentType has no getter, so only identifier is exposed.
 */
public final class PlanItem {
    @ya.b_2("contentType")
    private String contentType;
    @ya.b_2("identifier")
    private String identifier;

    public final String getIdentifier() {
        return identifier;
    }
}
