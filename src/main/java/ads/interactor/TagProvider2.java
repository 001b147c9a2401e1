/*
 * Builds the log tag used by the presenter's actions and WebView callbacks by passing the
 * presenter and " $$$ " to JsonUtils.prefixedIdentityString.
 */
package ads.interactor;

import androidx.annotation.NonNull;
import app.storage.JsonUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TagProvider2 extends Lambda<String> implements Function0<String> {

    @NonNull public final WebViewPresenter presenter;

    public TagProvider2(@NonNull WebViewPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    // The tag as the webpage routers read it.
    public String getValue() {
        // Gives the same result as invoke(); nothing is cached, so each read builds the string
        // again.
        return invoke();
    }

    @Override
    public String invoke() {
        return JsonUtils.prefixedIdentityString(presenter, " $$$ ");
    }

}
