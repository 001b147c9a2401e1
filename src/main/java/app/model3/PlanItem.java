/*
 * Gson model for one plan entry, read from the contentType and identifier JSON keys; only
 * identifier has a getter.
 */
package app.model3;

public final class PlanItem {
    @com.google.gson.annotations.SerializedName("contentType")
    private String contentType;
    @com.google.gson.annotations.SerializedName("identifier")
    private String identifier;

    public final String getIdentifier() {
        return identifier;
    }
}
