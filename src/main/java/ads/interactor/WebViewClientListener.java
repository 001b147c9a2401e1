/*
 * Receives page callbacks from the WebPageClient that the presenter installs. It times each page
 * load against the presenter's loadStartTimes, logs the outcome and queues the hiding of the
 * page-loading indicator. It then reports success or failure to the presenter's listener.
 */
package ads.interactor;

import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import app.ui.WebPageClient;

/**
 * Routes WebView client callbacks to the presenter's listener; callbacks are skipped when the
 * listener is null.
 */
public final class WebViewClientListener implements WebPageClient.Listener {

    @NonNull public final WebViewPresenter presenter;

    public WebViewClientListener(@NonNull WebViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean interceptUrl(@NonNull Uri url) {
        if (presenter.listener != null) {
            presenter.listener.onExternalUrl(url);
        }
        return true;
    }

    @Override
    public void onPageLoaded(@NonNull String url, boolean success) {
        // remove both reads and clears the start time, so a second finish for the same URL logs
        // NaN. Example: a start of 1,000,000,000 ns and a finish at 1,250,000,000 ns give 250.0
        // ms.
        Long timeCounterBase = presenter.loadStartTimes.remove(url);
        final float took = (timeCounterBase != null) ? (System.nanoTime() - timeCounterBase) / 1_000_000f : Float.NaN;

        String tag = presenter.tagProvider3.invoke();
        final String msg = "onLoadFinished: " + url + ", success=" + success + ", took " + took + " ms";
        Log.d(tag, msg);

        // This is queued before the listener check, so the indicator is hidden even when no
        // listener is set.
        presenter.addBindingAction("LOADING_INDICATOR_VISIBILITY", new SetLoadingVisibleAction(false));

        if (presenter.listener == null) {
            return;
        }

        if (success) {
            presenter.listener.onLoadSuccess(url);
        } else {
            presenter.listener.onLoadError(url);
        }
    }

}
