/*
 * Binding action that shows a page: it sets the toolbar title, starts loading the address in the
 * WebView, and then queues ShowLoadingState on the fragment under the key showLoading.
 */
package app.helpcenter;

import app.mvp.BasePresenter;

import app.viewbinding.WebBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadPageAction extends Lambda implements Function1 {
    public final String title;
    public final String url;
    public final WebViewFragment fragment;

    public LoadPageAction(final String title, final String url, final WebViewFragment fragment) {
        super(1);
        this.title = title;
        this.url = url;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object obj) {
        final WebBinding it = (WebBinding) obj;
        final String title = this.title;
        final String url = this.url;
        // The fragment is used here only as a BasePresenter, to queue the next binding action.
        final BasePresenter basePresenter = this.fragment;
        it.toolbar.setTitle(title);
        it.webView.loadUrl(url);
        basePresenter.addBindingAction("showLoading", ShowLoadingState.INSTANCE);
        return Unit.INSTANCE;
    }
}
