package login;

import static app.settings.SettingsRowsTest.back;
import static app.settings.SettingsRowsTest.click;
import static app.settings.SettingsRowsTest.networkUp;
import static app.settings.SettingsRowsTest.text;
import static app.settings.SettingsRowsTest.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import app.settings.SettingsRowsTest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testing.LocalServer;
import testing.RootViewHost;
import verv.health.fitness.workout.weight.loss.R;

/**
 * The code login from the settings: Done waits for both fields; a wrong code comes back from the
 * server's v4/link_with_web as incorrect credentials; the support link opens a mail to support; the e-mail and code of a web account log in: the settings then show
 * the premium membership, whose page opens from its row, and no login row.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (its own static state), as the other tests started from RootActivity have.
@Config(instrumentedPackages = "login.code")
public class CodeLoginTest {
    @Rule
    public final LocalServer localServer = new LocalServer();

    public static void enter(Activity activity, String email, String code) {
        ((TextView) activity.findViewById(R.id.emailInput)).setText(email);
        ((TextView) activity.findViewById(R.id.codeInput)).setText(code);
    }

    public static String error(Activity activity) {
        TextView error = activity.findViewById(R.id.errorText);
        return error.getVisibility() == android.view.View.VISIBLE ? error.getText().toString() : "";
    }

    @After
    public void leaveAFreshInstall() throws Exception {
        SettingsRowsTest.closeAndReset();
    }

    @Test
    public void wrongCodesShowTheirErrorsAndTheWebAccountLogsIn() throws Exception {
        localServer.server().addWebAccount("runner@mail.example", "482913");
        Activity activity = SettingsRowsTest.openSettings().get();
        assertEquals("Basic", value(activity, "Membership type"));
        click(activity, "Log in with email");
        RootViewHost.idleUntil(() -> activity.findViewById(R.id.done) != null);
        TextView done = activity.findViewById(R.id.done);

        // Done waits for both fields.
        enter(activity, "runner@mail.example", "");
        assertFalse(done.isEnabled());

        // A wrong code: the server's invalid_email_or_code, shown as incorrect credentials.
        enter(activity, "runner@mail.example", "111111");
        assertTrue(done.isEnabled());
        done.performClick();
        RootViewHost.idleUntil(() -> error(activity).length() > 0);
        assertEquals("The e-mail or the code is incorrect. Check them or contact support.", error(activity));

        // The support link of the error opens a mail to support.
        Spanned spanned = (Spanned) ((TextView) activity.findViewById(R.id.errorText)).getText();
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(activity.findViewById(R.id.errorText));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertTrue(mail.getDataString(), mail.getDataString().startsWith("mailto:help@mailbox.example"));

        // The web account's e-mail and code: linked; the settings show the premium membership.
        enter(activity, "runner@mail.example", "482913");
        done.performClick();
        RootViewHost.idleUntil(() -> "Premium".equals(value(activity, "Membership type")));
        assertNull(text(activity, "Log in with email"));
        networkUp(activity);
        click(activity, "Manage subscription");
        RootViewHost.idleUntil(() -> text(activity, "Your membership: Premium") != null);
        back(activity);
    }
}
