/*
 * Value holding an on flag and two string lists, channelsOn and channelsOff;
 * NotificationSettingsEntity stores it as JSON. equals, hashCode and toString each use all three
 * fields.
 */
package app.workout.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class NotificationsState {
    public final boolean on;
    public final List<String> channelsOn;
    public final List<String> channelsOff;

    public NotificationsState(final ArrayList<String> channelsOn, final ArrayList<String> channelsOff, final boolean on) {
        this.on = on;
        this.channelsOn = channelsOn;
        this.channelsOff = channelsOff;
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationsState)) {
            return false;
        }
        final NotificationsState notificationsState = (NotificationsState)o;
        // List equality needs the same strings in the same order, so a reordered list makes two
        // states unequal.
        return this.on == notificationsState.on && Intrinsics.areEqual(this.channelsOn, notificationsState.channelsOn) && Intrinsics.areEqual(this.channelsOff, notificationsState.channelsOff);
    }

    /**
     * Computes (on * 31 + channelsOn.hashCode()) * 31 + channelsOff.hashCode() with on as 1 or 0;
     * for on true and two empty lists, each hashing to 1, that is (31 + 1) * 31 + 1 = 993. Both
     * lists must be non-null.
     */
    public int hashCode() {
        int on;
        if ((on = (this.on ? 1 : 0)) != 0) {
            on = 1;
        }
        return this.channelsOff.hashCode() + (on * 31 + this.channelsOn.hashCode()) * 31;
    }

    @Override  //toString
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("NotificationsState(on=");
        sb.append(this.on);
        sb.append(", channelsOn=");
        sb.append((Object)this.channelsOn);
        sb.append(", channelsOff=");
        sb.append((Object)this.channelsOff);
        sb.append(')');
        return sb.toString();
    }
}
