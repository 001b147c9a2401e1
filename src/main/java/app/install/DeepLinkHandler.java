/*
 * Receives the result of the Facebook SDK's deferred app link lookup and resumes a coroutine with
 * the attr query parameter of the link's target URI.
 */
package app.install;

import android.net.Uri;

public final class DeepLinkHandler implements com.facebook.applinks.AppLinkData.CompletionHandler {

    public final kotlin.coroutines.Continuation<String> result;

	public DeepLinkHandler(kotlin.coroutines.SafeContinuation result) {
		this.result = result;
	}

	@Override
	public final void onDeferredAppLinkDataFetched(com.facebook.applinks.AppLinkData deepLink) {
		Uri uri;
		// A missing link, target URI or attr parameter gives null.
		String attr = (deepLink == null || (uri = deepLink.getTargetUri()) == null) ? null : uri.getQueryParameter("attr");
		result.resumeWith(attr);
	}
}
