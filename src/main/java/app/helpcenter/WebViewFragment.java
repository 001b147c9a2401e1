/*
 * Presenter for the help center's web page: it configures the WebView, wires in the page client,
 * the file-chooser chrome client and a JavaScript bridge, and reports page and toolbar events to
 * WebViewCallbacks. Uploads follow a fixed order: FileChooserChromeClient stores the page's
 * callback in filePathCallback, the lazy PermissionRequest is checked, openFilePicker starts the
 * document picker with request code 100, ActivityResultHandler parses its result, and
 * deliverFileResult answers the callback and clears it. The two result handlers are registered
 * with the host in onAttached.
 */
package app.helpcenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;

import androidx.viewbinding.ViewBinding;

import app.mvp.BasePresenter;
import app.mvp.ScreenHost;
import app.ui.WebPageClient;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.viewbinding.WebBinding;

public final class WebViewFragment extends BasePresenter<ViewBinding> {

    public ValueCallback<Uri[]> filePathCallback;

    public final WebViewCallbacks listener;

    /**
     * Created on the first getValue through PermissionRequestFactory; that same PermissionRequest
     * then serves both the check and the matching of results.
     */
    public final Lazy permissionChecker;

    public final ActivityResultHandler activityResultHandler;

    public final PermissionResultHandler permissionResultHandler;

    public final WebPageClient webViewClient;

    public final FileChooserChromeClient chromeClient;

    @Deprecated
    public static final String[] MIME_TYPES = {"image/*", "audio/*", "video/*", "text/*", "application/*"};

    public WebViewFragment(final HelpCenterRouter listener,
                           final ScreenHost viewAccessor) {
        super(viewAccessor, BindingInflater.INSTANCE);
        this.listener = listener;
        permissionChecker = kotlin.LazyKt.lazy(PermissionRequestFactory.INSTANCE);
        activityResultHandler = new ActivityResultHandler(this);
        permissionResultHandler = new PermissionResultHandler(this);
        final WebPageClient client = new WebPageClient();
        client.listener = new WebViewClientImpl(this);
        webViewClient = client;
        chromeClient = new FileChooserChromeClient(this);
    }

    @Override
    public final void onAttached() {
        // Registers the activity-result and permission-result handlers with the host so that
        // picker and permission results reach this fragment.
        viewAccessor.addActivityResultListener(activityResultHandler);
        viewAccessor.addPermissionResultHandler(permissionResultHandler);
    }

    @Override
    public final void onDetach() {
        viewAccessor.registerActivityResult(activityResultHandler);
        viewAccessor.addPermissionResultListener(permissionResultHandler);
    }

    @Override
    public final void onViewCreated(final ViewBinding viewBinding) {
        final WebBinding binding = (WebBinding) viewBinding;
        final WebSettings settings = binding.webView.getSettings();
        // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so pages are not taken from the cache;
        // JavaScript and DOM storage are on, while file and file-URL access are off and content
        // access is on.
        settings.setCacheMode(2);
        settings.setJavaScriptEnabled(true);
        settings.setUserAgentString("Android");
        settings.setDefaultTextEncodingName("utf-8");
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowContentAccess(true);
        settings.setDomStorageEnabled(true);
        binding.webView.setWebChromeClient(chromeClient);
        binding.webView.setWebViewClient(webViewClient);
        // Exposes JsBridge to page script as the global androidEvents, so
        // window.androidEvents.postMessage(text) reaches the listener through JsMessageForwarder.
        binding.webView.addJavascriptInterface(new WebViewFragment.JsBridge(new JsMessageForwarder(this)), "androidEvents");
        binding.toolbar.setNavigationOnClickListener(new ToolbarClickListener(this, 0));
        binding.errorButton.setOnClickListener(new ToolbarClickListener(this, 1));
    }

    /**
     * Answers the pending callback with the picked URIs only if an activity exists and every URI
     * is readable, otherwise with null. Example: two URIs where the second fails the check give
     * granted false and a null answer; a null array counts as granted but still delivers null.
     */
    public final void deliverFileResult(final Uri[] uriArr) {
        try {
            Boolean permissionGranted;

            final Context activity = viewAccessor.getActivity();
            if(activity != null) {
                permissionChecker.getValue();
                boolean granted = true;
                if(uriArr != null) {
                    // Mode 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION and a result of 0 is
                    // PackageManager.PERMISSION_GRANTED; the loop stops at the first URI that
                    // fails.
                    for(final Uri uri : uriArr) {
                        // every picked uri must be readable by the calling process
                        if(activity.checkUriPermission(uri, Binder.getCallingPid(), Binder.getCallingUid(), 1) != 0) {
                            granted = false;
                            break;
                        }
                    }
                }
                permissionGranted = granted;
            } else
                permissionGranted = null;

            // A null permissionGranted, meaning there is no activity, is treated as a refusal, so
            // the page gets null.
            if(Intrinsics.areEqual(permissionGranted, Boolean.TRUE)) {
                final ValueCallback<Uri[]> filePathCallback = this.filePathCallback;
                if(filePathCallback != null)
                    filePathCallback.onReceiveValue(uriArr);
            } else {
                final ValueCallback<Uri[]> filePathCallback = this.filePathCallback;
                if(filePathCallback != null)
                    filePathCallback.onReceiveValue(null);
            }
        } catch(final Exception ex) {
        }
        // Cleared after every path, including a swallowed exception, so this method answers one
        // chooser request at most once.
        filePathCallback = null;
    }

    public final void openFilePicker() {
        // Request code 100 is the code ActivityResultHandler checks for; without an activity
        // nothing starts and filePathCallback stays set.
        final Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
        intent.setType("*/*");
        intent.putExtra("android.intent.extra.MIME_TYPES", MIME_TYPES);
        final Activity activity = viewAccessor.getActivity();
        if(activity != null)
            activity.startActivityForResult(intent, 100);
    }

    public interface WebViewCallbacks {
        void onPageLoaded(final String url, final boolean success);

        boolean shouldOpenUrl(final boolean navigateUp, final Uri url);

        void onNavigateUp();

        void onCloseClicked();

        void onJsMessage(final String json);
    }

    public static final class JsBridge {

        public final Function1<String, Unit> messageHandler;

        public JsBridge(final JsMessageForwarder callback) {
            this.messageHandler = callback;
        }

        @JavascriptInterface
        public final void postMessage(final String message) {
            messageHandler.invoke(message);
        }
    }
}
