/*
 * Binding action for the loading state: the WebView and error group are hidden with View.GONE (8),
 * while the progress bar is made visible with View.VISIBLE (0) and set active.
 */
package app.helpcenter;

import app.viewbinding.WebBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowLoadingState extends Lambda implements Function1 {

    public static final ShowLoadingState INSTANCE = new ShowLoadingState();

    public ShowLoadingState() {
        super(1);
    }

    @Override
    public final Object invoke(final Object obj) {
        final WebBinding it = (WebBinding) obj;
        it.webView.setVisibility(8);
        it.errorGroup.setVisibility(8);
        it.progressBar.setVisibility(0);
        it.progressBar.setActive(true);
        return Unit.INSTANCE;
    }
}
