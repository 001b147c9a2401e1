/*
 * Exercises AppViewAccessor.requestPermission, which here starts the support mail from the
 * activity the accessor holds. It also exercises PrivacyRequestMapper.map, which turns a config
 * result into a SupportConfig. The expected plan is read from the shared purchase store first,
 * because it decides both the mail's user-type line and the plan tag.
 */
package app.helpcenter2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooperCoroutines.await;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.List;

import app.mvp.AppViewAccessor;
import billing.BooleanResult;
import subscription.SubscriptionRepository;
import testing.AppStart;
import testing.LocalServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A support request becomes a mail to support with the user's text, the device details and the
 * user's plan; the request's kind picks its subject and tags; with no activity on screen no mail
 * is started.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportMailTest {
    @Rule
    public final LocalServer local = new LocalServer();

    @Test
    public void aRequestBecomesAMailToSupport() throws Exception {
        AppStart.startProviders();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The accessor starts the mail from the activity it holds by weak reference; without one
        // it has nothing to start from.
        AppViewAccessor.instance.setActivityRef(new WeakReference<>(activity));
        // The plan is the one the purchase store holds (a test run earlier in this process may
        // have bought one).
        BooleanResult purchase = await((s, c) -> new SubscriptionRepository().getPurchaseUserPortrait(c));
        // A null purchase result counts as free, the same as a false value.
        boolean premium = purchase != null && purchase.value;
        String plan = premium ? "premium_user" : "free_user";

        // The call returns true once the mail has been started; its intent is then the activity's
        // next started one.
        assertTrue(await((s, c) -> AppViewAccessor.instance.requestPermission("The app logs me out", c)));
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"support@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("The app logs me out\n"));
        // The expected user-type line comes from the same premium flag as the plan, so the check
        // holds whichever plan the store holds.
        assertTrue(text, text.contains(premium ? "\nUser type: Premium\n" : "\nUser type: Free\n"));

        PrivacyRequestMapper requests = new PrivacyRequestMapper(new SubscriptionRepository());
        // The kind of result picks the request type: Loading gives the data request, Failure gives
        // account deletion, and Empty gives plain contact.
        SupportConfig data = await((s, c) -> requests.map(ConfigResult.Loading.INSTANCE, c));
        SupportConfig delete = await((s, c) -> requests.map(ConfigResult.Failure.INSTANCE, c));
        SupportConfig contact = await((s, c) -> requests.map(ConfigResult.Empty.INSTANCE, c));
        assertEquals("Request My Personal Data", data.subject);
        // The first two tags are not checked here. From the third on come the plan, then the
        // request tag for data and delete requests only.
        assertEquals(List.of(plan, "data_request"), data.tags.subList(2, data.tags.size()));
        assertEquals("Delete My Account", delete.subject);
        assertEquals(List.of(plan, "delete_request"), delete.tags.subList(2, delete.tags.size()));
        assertEquals("Contact Us", contact.subject);
        assertEquals(List.of(plan), contact.tags.subList(2, contact.tags.size()));

        // With the reference cleared there is no activity, so the call returns false.
        AppViewAccessor.instance.setActivityRef(null);
        assertFalse(await((s, c) -> AppViewAccessor.instance.requestPermission("Anyone there?", c)));
    }
}
