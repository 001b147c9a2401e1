/*
 * Gson model pairing a SessionPlan envelope with a hash string, both read from same-named JSON
 * keys and returned by plain getters.
 */
package app.model3;

public final class Recommendation {

    @com.google.gson.annotations.SerializedName("envelope")
    private SessionPlan envelope;
    @com.google.gson.annotations.SerializedName("hash")
    private String hash;

    public final SessionPlan getEnvelope() {
        return this.envelope;
    }

    public final String getHash() {
        return this.hash;
    }
}
