/*
 * Interactor for the help center screen. On start it builds the help center address from a base
 * path plus the query from HelpCenterUrlBuilder and asks the view to open it under a localized
 * title. The back key steps back through the web history before the screen is closed. All display
 * work goes through the HelpCenterView interface, which the router passed to the constructor
 * implements.
 */
package app.helpcenter;

import android.net.Uri;

import app.content.ContentStringResolver;
import app.content.StringResolver;
import app.device.AppContextBase;
import app.device.AppInstanceIds;
import app.helpcenter2.ConfigResult;
import app.helpcenter2.PrivacyRequestMapper;
import app.mvp.BackPressable;
import app.mvp.BaseInteractor;
import kotlin.jvm.internal.Intrinsics;

import verv.health.fitness.workout.weight.loss.R;

public final class HelpCenterScreen extends BaseInteractor implements BackPressable {
    public final PrivacyRequestMapper analytics;

    public final StringResolver resources;

    public final HelpCenterView view;

    public final HelpCenterUrlBuilder urlBuilder;

    public HelpCenterScreen(final PrivacyRequestMapper analytics,
                            final ContentStringResolver resources,
                            final HelpCenterRouter view) {
        this.analytics = analytics;
        this.resources = resources;
        this.view = view;
        urlBuilder = new HelpCenterUrlBuilder(new HelpCenterReloadable(),
                new AppInstanceIds(), new AppContextBase());
    }

    @Override
    public void start() {
        openHelpCenter();
    }

    @Override
    public boolean onBackPressed() {
        // Always returns true, so the back press is consumed either way: with history the previous
        // page is shown, otherwise the screen closes.
        if(view.hasHistory()) {
            view.goBackInHistory();
            view.showPage();
        } else
            view.closeScreen();
        return true;
    }

    public void openHelpCenter() {
        final HelpCenterView view = this.view;
        final String title = resources.getString(R.string.settings_more_help);
        final HelpCenterUrlBuilder builder = urlBuilder;
        final String url;
        // Both branches reload the builder's Reloadable before building the query and differ only
        // in the base path the query is appended to.
        if(Intrinsics.areEqual(null, ConfigResult.Empty.INSTANCE)) {
            builder.reloadable.reload();
            url = "https://company.example/help-center/contact-app/" + builder.buildQuery();
        } else {
            builder.reloadable.reload();
            url = "https://company.example/help-center/mobile-app/" + builder.buildQuery();
        }
        view.openWebPage(title, url);
    }

    public interface HelpCenterView {

        void showLoading();

        void hideLoading();

        boolean hasHistory();

        void goBackInHistory();

        void showPage();

        boolean shouldOverrideUrl(Uri uri);

        void openWebPage(String title, String url);

        void loadUrl(String uri);

        void closeScreen();

    }
}
