/*
 * Gson model of the GDPR timestamp reply: a nullable compliance flag and a timestamp.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public final class GdprResponse {
    @SerializedName("GDPR_compliance")
    private Boolean gdprCompliance;
    @SerializedName("timestamp")
    private Double timestamp = Double.valueOf(0.0d);

    public final Double getTimestamp() {
        return this.timestamp;
    }

    public final Boolean getGdprCompliance() {
        return this.gdprCompliance;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GDPRComplienceResponse(").append("isGDPRComplience=").append(this.gdprCompliance).append(", ").append("timestamp=").append(this.timestamp);
        sb.append(")");
        return sb.toString();
    }
}
