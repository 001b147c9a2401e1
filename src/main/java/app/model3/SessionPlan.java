/*
 * Gson model holding two PlanItem lists, activityPlan and singleSessions; the getters return the
 * stored lists themselves, which stay null when the JSON lacks that key.
 */
package app.model3;

import java.util.List;

public final class SessionPlan {
    @com.google.gson.annotations.SerializedName("activityPlan")
    private List<PlanItem> activityPlan;
    @com.google.gson.annotations.SerializedName("singleSessions")
    private List<PlanItem> singleSessions;

    public final List<PlanItem> getActivityPlan() {
        return activityPlan;
    }

    public final List<PlanItem> getSingleSessions() {
        return singleSessions;
    }
}
