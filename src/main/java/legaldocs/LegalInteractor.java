package legaldocs;

import app.content.ContentStringResolver;
import app.content.StringResolver;
import app.mvp.BackPressable;
import app.mvp.BaseInteractor;
import legal.LegalRouter;
import verv.health.fitness.workout.weight.loss.R;

/**
 * Picks the document of the privacy policy and terms page by its mode (0 the privacy policy,
 * 1 the terms, as SettingsPresenter and WelcomeController pass them) and hands back to the view.
 */
public final class LegalInteractor extends BaseInteractor implements BackPressable {
    public final StringResolver resources;
    public final LegalView view;
    public final int mode;

    public LegalInteractor(ContentStringResolver resources, LegalRouter view, int mode) {
        this.resources = resources;
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void start() {
        if (mode == 1) {
            view.showDocument(resources.getString(R.string.settings_more_terms), resources.getString(R.string.legal_terms_url));
        } else {
            view.showDocument(resources.getString(R.string.settings_more_privacy_policy), resources.getString(R.string.legal_privacy_policy_url));
        }
    }

    /** Back leaves the page. */
    @Override
    public boolean onBackPressed() {
        view.close();
        return true;
    }

    public interface LegalView {
        void showDocument(String title, String url);

        void close();
    }
}
