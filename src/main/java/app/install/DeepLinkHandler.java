package app.install;

import android.net.Uri;

/**
 * Passes the "attr" query parameter of an incoming deep link to a waiting continuation.
 */
public final class DeepLinkHandler implements d3.b_2.a_2 {

    public final fc.d_2<String> result;

	public DeepLinkHandler(fc.h_2 result) {
		this.result = result;
	}

	@Override
	public final void a(d3.b_2 deepLink) {
		Uri uri;
		// A null link, a link without a URI, or a URI lacking "attr" all resume with null rather
		// than failing.
		String attr = (deepLink == null || (uri = deepLink.a) == null) ? null : uri.getQueryParameter("attr");
		// Resumes the continuation; it must be invoked once only per continuation.
		result.j(attr);
	}
}
