/*
 * Immutable snapshot of four launch-history values, without the rating prompt count, with
 * data-class style copy, equality, hashing and text form. copy$default builds a new snapshot from
 * its arguments and an existing one. equals and hashCode use the same four fields, so equal
 * snapshots hash alike.
 */
package app.history;

import kotlin.jvm.internal.Intrinsics;

public final class AppHistoryInfo {
    public final int launchCount;
    public final Long firstLaunchTime;
    public final Long previousLaunchTime;
    public final int sessionNumber;

    public AppHistoryInfo(int launchCount, Long firstLaunchTime, Long previousLaunchTime, int sessionNumber) {
        this.launchCount = launchCount;
        this.firstLaunchTime = firstLaunchTime;
        this.previousLaunchTime = previousLaunchTime;
        this.sessionNumber = sessionNumber;
    }

    // each set bit of mask takes the matching value from info instead of the argument
    public static AppHistoryInfo copy$default(AppHistoryInfo info, int launchCount, Long firstLaunchTime, Long previousLaunchTime, int sessionNumber, int mask) {
        // Bits are 1 launchCount, 2 firstLaunchTime, 4 previousLaunchTime and 8 sessionNumber.
        // With mask 5 the result keeps info's launchCount and previousLaunchTime and takes the
        // passed firstLaunchTime and sessionNumber. Mask 15 reproduces info, and with mask 0 info
        // is never read.
        if ((mask & 1) != 0) {
            launchCount = info.launchCount;
        }

        if ((mask & 2) != 0) {
            firstLaunchTime = info.firstLaunchTime;
        }

        if ((mask & 4) != 0) {
            previousLaunchTime = info.previousLaunchTime;
        }

        if ((mask & 8) != 0) {
            sessionNumber = info.sessionNumber;
        }

        return new AppHistoryInfo(launchCount, firstLaunchTime, previousLaunchTime, sessionNumber);
    }

    public boolean equals(Object o) {
        // The same reference is equal at once, and null or any other type is unequal. The times
        // are compared with Intrinsics.areEqual, so two null times count as equal.
        if (this != o) {
            if (o instanceof AppHistoryInfo) {
                AppHistoryInfo other = (AppHistoryInfo)o;
                if (this.launchCount != other.launchCount) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.firstLaunchTime, other.firstLaunchTime)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.previousLaunchTime, other.previousLaunchTime)) {
                    return false;
                }

                if (this.sessionNumber != other.sessionNumber) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        // Folds the fields in order with multiplier 31, and a null time adds 0; the locals are
        // reused as the running total. Example: launchCount 2, both times null and sessionNumber 3
        // give ((2*31)*31)*31 + 3 = 59585.
        int result = this.launchCount;
        int launchHash = Integer.hashCode(result);
        result = launchHash * 31;
        Long time = this.firstLaunchTime;
        int previousHash = 0;
        int firstHash;
        if (time != null) {
            firstHash = time.hashCode();
        } else {
            firstHash = 0;
        }

        firstHash = (result + firstHash) * 31;
        time = this.previousLaunchTime;
        if (time != null) {
            previousHash = time.hashCode();
        }

        previousHash = (firstHash + previousHash) * 31;
        return previousHash + Integer.hashCode(this.sessionNumber);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AppHistory(launchCount=");
        sb.append(this.launchCount);
        sb.append(", firstLaunchTime=");
        sb.append(this.firstLaunchTime);
        sb.append(", previousLaunchTime=");
        sb.append(this.previousLaunchTime);
        sb.append(", sessionNumber=");
        sb.append(this.sessionNumber);
        sb.append(')');
        return sb.toString();
    }
}
