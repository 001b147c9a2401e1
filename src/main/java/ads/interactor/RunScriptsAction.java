/*
 * Deferred step that runs scripts against the ads WebView's current page, logging the whole batch
 * under the presenter's tag before any script runs.
 */
package ads.interactor;

import android.util.Log;

import androidx.annotation.NonNull;
import app.viewbinding.AdsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import util.ArrayFormat;

public final class RunScriptsAction extends Lambda<Unit> implements Function1<AdsBinding, Unit> {

    @NonNull public final WebViewPresenter presenter;

    // JavaScripts to execute in page context
    @NonNull
    public final String[] scripts;

    public RunScriptsAction(@NonNull WebViewPresenter presenter, @NonNull String[] scripts) {
        super(1);
        this.presenter = presenter;
        this.scripts = scripts;
    }

    @Override
    public Unit invoke(AdsBinding adsBinding) {
        String tag = presenter.tagProvider3.invoke();
        String msg = "runScripts (actually): " + ArrayFormat.format(scripts);
        Log.d(tag, msg);
        // Each script becomes its own javascript: URL load, issued in array order; an empty array
        // only logs. Example: {"a()", "b()"} loads "javascript: a()" and then "javascript: b()".
        for (final String script : scripts) {
            adsBinding.webview.loadUrl("javascript: " + script);
        }
        return Unit.INSTANCE;
    }

}
