/*
 * Deferred step that, given the ads layout binding, logs the target URL under the presenter's tag
 * and then asks the binding's WebView to load it.
 */
package ads.interactor;

import android.util.Log;

import androidx.annotation.NonNull;
import app.viewbinding.AdsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadUrlAction extends Lambda<Unit> implements Function1<AdsBinding, Unit> {

    @NonNull public final WebViewPresenter presenter;
    @NonNull public final String url;

    public LoadUrlAction(@NonNull WebViewPresenter presenter, @NonNull String url) {
        super(1);
        this.presenter = presenter;
        this.url = url;
    }

    @Override
    public Unit invoke(AdsBinding adsBinding) {
        // The tag is read from the presenter on each run, so these log lines share a tag with the
        // presenter's other actions.
        String tag = presenter.tagProvider3.invoke();
        final String msg = "loadUrl (actually): " + url;
        Log.d(tag, msg);
        adsBinding.webview.loadUrl(url);
        return Unit.INSTANCE;
    }

}
