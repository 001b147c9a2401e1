package app.content.free;

import static org.junit.Assert.assertEquals;

import app.content.VervContentRepository;
import app.onboarding4.FitnessLevel;
import app.onboarding4.UserRepository;
import app.onboarding4.WorkoutTime;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PlayStoreStandIn;
import kotlin.Unit;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import subscription.SubscriptionRepository;
import testing.AppStart;
import testing.LocalServer;
import testing.MainLooperCoroutines;

/**
 * A fitness single's lock as its pre-train screen resolves it (FitnessActionHandler): locked
 * without a subscription unless the free configuration lists it, open once the user has bought
 * one and the purchase status is refreshed.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeContentLockTest {
    @Rule
    public final LocalServer local = new LocalServer();

    @After
    public void ownNothing() throws Exception {
        PlayStoreStandIn.clear();
        // The premium status this test stored stays in the process's stores: forget it, so the
        // tests after this one start unpaid.
        MainLooperCoroutines.await((scope, c) -> SubscriptionRepository.Companion.getRemoteStore().clear(c));
        MainLooperCoroutines.await((scope, c) -> SubscriptionRepository.Companion.getLocalDataSource().clear(c));
    }

    private static AvailabilityState lockOf(String contentId) throws Exception {
        FreeContentResolver resolver = new FreeContentResolver(new LockedIfNotFreeRule(contentId),
                new VervContentRepository(), new SubscriptionRepository());
        return MainLooperCoroutines.await((scope, c) -> resolver.loadFreeContent(c));
    }

    @Test
    public void nonFreeContentOpensOnlyWithASubscription() throws Exception {
        // The start-up, and the onboarding answers the content request is made from.
        AppStart.startProviders();
        MainLooperCoroutines.await((scope, c) -> new UserRepository().runWithRepository(user -> {
            user.setFitnessLevel(FitnessLevel.BEGINNER);
            user.setWorkoutTime(WorkoutTime.values()[0]);
            return Unit.INSTANCE;
        }, c));

        assertEquals(AvailabilityState.LOCKED, lockOf("f2"));
        assertEquals(AvailabilityState.NORMAL, lockOf("f1"));

        PlayStoreStandIn.own(BillingClient.ProductType.SUBS,
                new Purchase("{\"productId\":\"premium_month\",\"purchaseToken\":\"token-1\"}", "signature"));
        MainLooperCoroutines.await((scope, c) -> new SubscriptionRepository().updatePurchaseUserPortrait(c));

        assertEquals(AvailabilityState.NORMAL, lockOf("f2"));
    }
}
