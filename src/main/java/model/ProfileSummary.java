package model;

import app.profile.CommunityAdapter;
import app.profile.ProfileLogSummary;

import java.util.List;

/**
 * What the profile screen shows once loaded: whether the user is premium (the premium or the basic
 * status view), one log summary per workout category, and the community cards.
 */
public final class ProfileSummary {
    public final boolean isPremium;
    public final List<ProfileLogSummary> logs;
    public final List<CommunityAdapter.CommunityItem> communities;

    public ProfileSummary(boolean isPremium, List<ProfileLogSummary> logs, List<CommunityAdapter.CommunityItem> communities) {
        this.isPremium = isPremium;
        this.logs = logs;
        this.communities = communities;
    }
}
