/*
 * WebView client that tracks whether the current page loaded without errors and passes link clicks
 * to a listener. onPageStarted resets both flags, each error callback clears loadedOk, and
 * onPageFinished marks the page done and reports the URL with loadedOk to the listener. Once a
 * page has finished, shouldOverrideUrlLoading lets the listener claim each navigation.
 */
package app.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

public final class WebPageClient extends WebViewClient {

    /**
     * Starts true and is set false only by the error callbacks, until the next page start resets
     * it.
     */
    public boolean loadedOk = true;

    /**
     * False at first and again from each page start until onPageFinished runs.
     */
    public boolean pageFinished;

    public Listener listener;

    @Override
    public final void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageFinished(view, url);
        pageFinished = true;
        Listener l = this.listener;
        if (l != null) {
            l.onPageLoaded(url, this.loadedOk);
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap bitmap) {
        super.onPageStarted(view, url, bitmap);
        this.loadedOk = true;
        this.pageFinished = false;
    }

    @Override
    public final void onReceivedError(
            WebView view,
            int errorCode,
            String description,
            String failingUrl
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(failingUrl, "failingUrl");
        this.loadedOk = false;
    }

    @Override
    public final void onReceivedError(
            WebView view,
            WebResourceRequest request,
            WebResourceError error
    ) {
        this.loadedOk = false;
    }

    @Override
    public final void onReceivedSslError(
            WebView view,
            SslErrorHandler handler,
            SslError error
    ) {
        loadedOk = false;
        if (handler != null) {
            // Cancelling the handler refuses the connection that has the certificate error instead
            // of proceeding.
            handler.cancel();
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(
            WebView view,
            WebResourceRequest request
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        boolean intercepted = false;

        // Links are only handed to the listener once the page has finished loading.
        if (pageFinished) {
            Listener l = listener;
            
            if (l != null) {
                Uri url = request.getUrl();
                Intrinsics.checkNotNullExpressionValue(url, "request.url");
                intercepted = l.interceptUrl(url);
            }
        }

        // Returning false lets the WebView load the URL itself, which is also what happens while
        // no listener is set.
        return intercepted;
    }

    public interface Listener {

        boolean interceptUrl(Uri url);

        void onPageLoaded(String url, boolean loadedOk);
    }
}
