/*
 * Binding action for the error state: it hides the WebView and progress bar (visibility 8 is
 * View.GONE), shows the error group (0 is View.VISIBLE) and stops the progress animation.
 */
package app.helpcenter;

import app.viewbinding.WebBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowErrorState extends Lambda implements Function1 {

    public static final ShowErrorState INSTANCE = new ShowErrorState();

    public ShowErrorState() {
        super(1);
    }

    @Override
    public final Object invoke(final Object obj) {
        final WebBinding it = (WebBinding) obj;
        it.webView.setVisibility(8);
        it.errorGroup.setVisibility(0);
        it.progressBar.setVisibility(8);
        it.progressBar.setActive(false);
        return Unit.INSTANCE;
    }
}
