package app.model3;

/**
 * Neither field has a default, so both getters may return null.
 */
public final class Recommendation {

    @ya.b_2("envelope")
    private SessionPlan envelope;
    @ya.b_2("hash")
    private String hash;

    public final SessionPlan getEnvelope() {
        return this.envelope;
    }

    public final String getHash() {
        return this.hash;
    }
}
