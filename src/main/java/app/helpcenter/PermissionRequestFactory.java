/*
 * Lazy initializer for WebViewFragment.permissionChecker: it builds a PermissionRequest with no
 * permissions and request code 101, the code PermissionResultHandler matches incoming results
 * against.
 */
package app.helpcenter;

import app.device.PermissionRequest;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PermissionRequestFactory extends Lambda implements Function0 {
    public static final PermissionRequestFactory INSTANCE = new PermissionRequestFactory();

    public PermissionRequestFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new PermissionRequest(new String[0], 101);
    }
}
