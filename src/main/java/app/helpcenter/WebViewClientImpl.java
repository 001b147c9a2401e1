/*
 * Bridges WebPageClient events to WebViewFragment's listener, adding to each intercepted address
 * whether the WebView can currently go back.
 */
package app.helpcenter;

import android.net.Uri;
import android.webkit.WebView;

import app.viewbinding.WebBinding;
import app.ui.WebPageClient;

public final class WebViewClientImpl implements WebPageClient.Listener {

    public final WebViewFragment fragment;

    public WebViewClientImpl(final WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean interceptUrl(final Uri uri) {
        final WebViewFragment this_ = fragment;
        final WebViewFragment.WebViewCallbacks listener = this_.listener;
        final WebBinding binding = (WebBinding) this_.viewBinding;
        boolean canGoBack = true;
        final WebView webView;
        // canGoBack is false whenever the binding is null because no view exists, the WebView is
        // missing, or it has no back history; the listener's answer goes back to WebPageClient
        // unchanged.
        if(binding == null || (webView = binding.webView) == null || !webView.canGoBack())
            canGoBack = false;
        return listener.shouldOpenUrl(canGoBack, uri);
    }

    @Override
    public final void onPageLoaded(final String str, final boolean z) {
        fragment.listener.onPageLoaded(str, z);
    }
}
