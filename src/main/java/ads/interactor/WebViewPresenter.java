/*
 * Presenter for the ads WebView screen. The base class inflates AdsBinding through
 * AdsBindingInflater, and onViewCreated configures the WebView and installs a WebPageClient whose
 * callbacks reach this presenter through WebViewClientListener. Page outcomes go to the optional
 * PresenterListener, and tagProvider3 gives every action and callback one shared log tag. When
 * fullscreen is set, onAttached adds the window's fullscreen flag and onDetach clears it.
 */
package ads.interactor;

import android.app.Activity;
import android.net.Uri;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;
import app.ui.WebPageClient;
import app.viewbinding.AdsBinding;

import java.util.HashMap;

public final class WebViewPresenter extends BasePresenter {

    public interface PresenterListener {
        void onLoadSuccess(@NonNull String url);
        void onLoadError(@NonNull String url);
        void onExternalUrl(@NonNull Uri url);
    }

    public final boolean fullscreen;
    public final PresenterListener listener;

    public final TagProvider2 tagProvider3;
    /**
     * Start times are kept in System.nanoTime units and keyed by the exact URL string;
     * WebViewClientListener removes an entry when that page finishes.
     */
    public final HashMap<String, Long> loadStartTimes = new HashMap<>();

    public WebViewPresenter(
            @Nullable PresenterListener listener,
            boolean fullscreen,
            @NonNull AppViewAccessor web) {
        super(web, AdsBindingInflater.INSTANCE);
        this.listener = listener;
        this.fullscreen = fullscreen;
        this.tagProvider3 = new TagProvider2(this);
    }

    @Override
    public void onAttached() {
        if (fullscreen) {
            final Activity activity = viewAccessor.getActivity();
            if (activity != null) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull ViewBinding viewBinding) {
        // The cast holds because the base class was given AdsBindingInflater; any other binding
        // type would throw here.
        final AdsBinding vb = (AdsBinding) viewBinding;

        vb.webview.getSettings().setJavaScriptEnabled(true);
        vb.webview.getSettings().setUserAgentString("Android");
        vb.webview.getSettings().setDefaultTextEncodingName("utf-8");
        vb.webview.getSettings().setLoadWithOverviewMode(true);
        // Allow the WebView to load file:// urls
        vb.webview.getSettings().setAllowFileAccessFromFileURLs(false);
        vb.webview.getSettings().setAllowFileAccess(true);
        vb.webview.getSettings().setAllowContentAccess(true);

        final WebPageClient client = new WebPageClient();
        // The listener is set before the client is attached, so no callback can arrive without it.
        client.listener = new WebViewClientListener(this);
        vb.webview.setWebViewClient(client);
    }

    @Override
    public void onDetach() {
        if (fullscreen) {
            final Activity activity = viewAccessor.getActivity();
            if (activity != null) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }

}
