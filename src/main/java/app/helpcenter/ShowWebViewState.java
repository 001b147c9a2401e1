/*
 * Binding action for a loaded page: only the WebView is visible (View.VISIBLE is 0), the error
 * group and progress bar are set to View.GONE (8), and the progress bar is deactivated.
 */
package app.helpcenter;

import app.viewbinding.WebBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowWebViewState extends Lambda implements Function1 {
    public static final ShowWebViewState INSTANCE = new ShowWebViewState();

    public ShowWebViewState() {
        super(1);
    }

    @Override
    public final Object invoke(final Object obj) {
        final WebBinding it = (WebBinding) obj;
        it.webView.setVisibility(0);
        it.errorGroup.setVisibility(8);
        it.progressBar.setVisibility(8);
        it.progressBar.setActive(false);
        return Unit.INSTANCE;
    }
}
