/*
 * Binding action that runs a script in the page by loading it as a javascript: address; for
 * example, url doSomething() becomes a load of javascript: doSomething().
 */
package app.helpcenter;

import app.viewbinding.WebBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class JavascriptLoader extends Lambda implements Function1 {
    public final String url;

    public JavascriptLoader(final String url) {
        super(1);
        this.url = url;
    }

    @Override
    public final Object invoke(final Object obj) {
        final WebBinding it = (WebBinding) obj;
        it.webView.loadUrl("javascript: " + this.url);
        return Unit.INSTANCE;
    }
}
