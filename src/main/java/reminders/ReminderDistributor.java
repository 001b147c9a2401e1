/*
 * Assigns an experiment bucket: eligible users get bucket 2 or 1 with even odds, others get bucket
 * 3. The choice is logged, and a DistributeJob is launched on the controller with that bucket's
 * variant. The bucket's key is returned to the caller.
 */
package reminders;

import abtest.Buckets;
import abtest.AbTestDistributor;
import android.util.Log;

import org.jetbrains.annotations.NotNull;

public final class ReminderDistributor implements AbTestDistributor {
    public final ReminderController interactor;

    public ReminderDistributor(@NotNull ReminderController interactor) {
        this.interactor = interactor;
    }

    @Override
    @NotNull
    public final String distribute(boolean eligible) {
        ReminderController interactor = this.interactor;
        int bucket;
        if (eligible) {
            // one of the two enabled buckets, picked at random
            kotlin.random.Random.Default random = kotlin.random.Random.Default;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(random, "random");
            int index = random.nextInt(2);
            // Index 0 picks bucket 2 and index 1 picks bucket 1.
            bucket = (new int[]{2, 1})[index];
        } else {
            bucket = 3;
        }

        String tag = (String) interactor.tag.invoke();
        String msg = "distribute: enabled=" + eligible + " -> " + Buckets.name(bucket);
        Log.d(tag, msg);

        interactor.launch(new DistributeJob(interactor, Buckets.variant(bucket))::run);
        return Buckets.key(bucket);
    }
}
