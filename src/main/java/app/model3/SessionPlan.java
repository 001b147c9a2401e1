package app.model3;

import java.util.List;

/**
 * Nothing here assigns these lists, so either getter may return null.
 */
public final class SessionPlan {
    @ya.b_2("activityPlan")
    private List<PlanItem> activityPlan;
    @ya.b_2("singleSessions")
    private List<PlanItem> singleSessions;

    public final List<PlanItem> getActivityPlan() {
        return activityPlan;
    }

    public final List<PlanItem> getSingleSessions() {
        return singleSessions;
    }
}
