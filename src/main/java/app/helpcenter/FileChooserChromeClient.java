/*
 * Answers the WebView's file-chooser request by storing the page's callback on the fragment and
 * then opening the picker at once when the permission check passes; PermissionResultHandler and
 * ActivityResultHandler later feed the choice back through the fragment.
 */
package app.helpcenter;

import android.app.Activity;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.device.PermissionRequest;
import kotlin.jvm.internal.Intrinsics;

public final class FileChooserChromeClient extends WebChromeClient {

    public final WebViewFragment fragment;

    public FileChooserChromeClient(final WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onShowFileChooser(final WebView webView,
                                           final ValueCallback<Uri[]> callback,
                                           final WebChromeClient.FileChooserParams fileChooserParams) {
        final WebViewFragment this_ = fragment;
        boolean ret;
        try {
            this_.filePathCallback = callback;
            final PermissionRequest permissionRequest = (PermissionRequest) this_.permissionChecker.getValue();
            final Activity activity = this_.viewAccessor.getActivity();
            Intrinsics.checkNotNull(activity);
            if(permissionRequest.checkOrRequest(activity))
                this_.openFilePicker();
            // Returning true tells the WebView the app will answer the callback; on any failure,
            // including a missing activity caught by checkNotNull, the stored callback is dropped
            // and false hands the request back to the WebView.
            ret = true;
        } catch(final Exception ex) {
            this_.filePathCallback = null;
            ret = false;
        }
        return ret;
    }
}
