/*
 * Forwards each string the page posts through WebViewFragment.JsBridge to the fragment listener's
 * onJsMessage, on the thread WebView uses for JavascriptInterface calls rather than the main
 * thread.
 */
package app.helpcenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class JsMessageForwarder extends Lambda implements Function1 {

    public final WebViewFragment fragment;

    public JsMessageForwarder(final WebViewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object obj) {
        final String it = (String) obj;
        final WebViewFragment this_ = fragment;
        this_.listener.onJsMessage(it);
        return Unit.INSTANCE;
    }
}
