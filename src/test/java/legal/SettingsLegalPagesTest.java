package legal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.content.ContentStringResolver;
import app.mvp.AppViewAccessor;
import app.mvp.MvpRouter;
import holders.BaseCryptoProvider;
import legaldocs.LegalInteractor;
import subscriptions.SubscriptionInteractor;
import subscriptions.SubscriptionPresenter;
import subscriptions.SubscriptionRouter;
import testing.AppStart;
import testing.ScreenHost;
import verv.health.fitness.workout.weight.loss.R;

/**
 * The settings' privacy, terms and membership rows open their pages as SettingsPresenter.showPage
 * builds them (cases 3, 4 and 6): each page shows its document or the membership the app holds
 * (billing answers unpaid: Basic), and back or the toolbar's button tells the settings to close it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsLegalPagesTest {

    private int closed;

    private LegalRouter legalPage(int mode) {
        LegalRouter router = new LegalRouter(() -> closed++);
        router.bind(new LegalInteractor(new ContentStringResolver(), router, mode), new LegalPresenter(router, AppViewAccessor.instance));
        return router;
    }

    private static Toolbar toolbar(Activity activity) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        return (Toolbar) root.getChildAt(root.getChildCount() - 1).findViewById(R.id.toolbar);
    }

    @Test
    public void privacyTermsAndMembershipShowTheirPagesAndClose() throws Exception {
        AppStart.startProviders();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MvpRouter root = ScreenHost.root(activity);

        // Privacy policy (mode 0), then terms (mode 1): title and document; back closes.
        String[][] pages = {{"Privacy policy", "https://fitness-app.example/privacy-policy/"},
                {"Terms of use", "https://fitness-app.example/terms-conditions/"}};
        for (int mode = 0; mode < 2; mode++) {
            LegalRouter page = legalPage(mode);
            root.addChild(page);
            shadowOf(Looper.getMainLooper()).idle();
            Toolbar toolbar = toolbar(activity);
            assertEquals(pages[mode][0], toolbar.getTitle().toString());
            WebView web = ((View) toolbar.getParent()).findViewById(R.id.web);
            assertEquals(pages[mode][1], shadowOf(web).getLastLoadedUrl());
            root.onBackPressed();
            assertEquals(mode + 1, closed);
            root.removeChild(page);
        }

        // Membership: the unpaid membership; the toolbar's button dismisses the page.
        int[] dismissed = {0};
        SubscriptionRouter membership = new SubscriptionRouter(new SubscriptionRouter.Listener() {
            public void onPlanSelected() {
            }

            public void onPlanConfirmed() {
            }

            public void onPlanDismissed() {
                dismissed[0]++;
            }
        }, new BaseCryptoProvider(17));
        membership.bind(new SubscriptionInteractor(), new SubscriptionPresenter(membership, AppViewAccessor.instance));
        root.addChild(membership);
        Toolbar toolbar = toolbar(activity);
        TextView state = ((View) toolbar.getParent()).findViewById(R.id.membershipState);
        ScreenHost.idleUntil(() -> state.getText().length() > 0);
        assertEquals("Your membership: Basic", state.getText().toString());
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertEquals(1, dismissed[0]);
    }
}
