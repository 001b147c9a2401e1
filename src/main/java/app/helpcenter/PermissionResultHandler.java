/*
 * Adapts WebViewFragment's onRequestPermissionsResult(int, String[], int[]) to a Kotlin function
 * and resumes the file-chooser flow: a granted result opens the picker, and anything else answers
 * the page's pending callback with null.
 */
package app.helpcenter;

import app.device.PermissionRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PermissionResultHandler extends FunctionReferenceImpl implements Function3 {
    public PermissionResultHandler(final Object receiver) {
        super(3, receiver, WebViewFragment.class, "onRequestPermissionsResult", "onRequestPermissionsResult(I[Ljava/lang/String;[I)V", 0);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final int requestCode = ((Number) obj).intValue();
        final int[] iArr = (int[]) obj3;
        final WebViewFragment this_ = (WebViewFragment) this.receiver;
        final PermissionRequest permissionRequest = (PermissionRequest) this_.permissionChecker.getValue();
        boolean z = false;
        if(requestCode == permissionRequest.requestCode) {
            // Granted means the request code equals the lazy PermissionRequest's code and the
            // first grant result is 0; an empty array, a denial or a different request code all
            // lead to deliverFileResult(null).
            if(iArr.length != 0 && iArr[0] == 0)
                z = true;
        }
        if(z)
            this_.openFilePicker();
        else
            this_.deliverFileResult(null);
        return Unit.INSTANCE;
    }
}
