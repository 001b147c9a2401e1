/*
 * Deferred step that logs under the presenter's tag and then halts whatever the ads WebView is
 * loading.
 */
package ads.interactor;

import android.util.Log;

import androidx.annotation.NonNull;
import app.viewbinding.AdsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StopLoadingAction extends Lambda<Unit> implements Function1<AdsBinding, Unit> {

    @NonNull public final WebViewPresenter presenter;

    public StopLoadingAction(@NonNull WebViewPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(AdsBinding adsBinding) {
        String tag = presenter.tagProvider3.invoke();
        Log.d(tag, "stopLoading (actually)");
        // Only the WebView is touched; this action changes no progress view.
        adsBinding.webview.stopLoading();
        return Unit.INSTANCE;
    }

}
