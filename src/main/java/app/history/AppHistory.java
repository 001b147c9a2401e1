/*
 * Realm-stored launch history: it counts launches, sessions and rating prompts and keeps the first
 * and previous launch times, each read and written through the short-named overrides below. A new
 * object starts with id 1 and launchCount 1.
 */
package app.history;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.w0_2;
import io.realm.annotations.PrimaryKey;

public class AppHistory extends RealmObject implements w0_2 {
    // The one stored history: each save replaces it.
    @PrimaryKey
    public int id = 1;
    public int launchCount;
    public int sessionNumber;
    public Long firstLaunchTime;
    public Long previousLaunchTime;
    public int ratingPromptCount;

    public AppHistory() {
        // Only an instance that is also a RealmObjectProxy gets its object context injected, and
        // this happens before the b(1) call below.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Goes through the b setter rather than the field, so a new history counts one launch
        // while the other counters stay 0 and both times stay null.
        b(1);
    }

    @Override
    public Long M0() {
        return firstLaunchTime;
    }

    @Override
    public int a() {
        return launchCount;
    }

    @Override
    public Long C2() {
        return previousLaunchTime;
    }

    @Override
    public int U0() {
        return sessionNumber;
    }

    @Override
    public void A2(int i) {
        sessionNumber = i;
    }

    @Override
    public void s3(Long l) {
        firstLaunchTime = l;
    }

    @Override
    public void O0(Long l) {
        previousLaunchTime = l;
    }

    @Override
    public void b(int i) {
        launchCount = i;
    }

    @Override
    public void N(int i) {
        ratingPromptCount = i;
    }

    @Override
    public int H() {
        return ratingPromptCount;
    }
}
