/*
 * Checks a fixed set of runtime permissions against an activity, and requests the whole set at
 * once when any of them is missing.
 */
package app.device;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionRequest {
    public final String[] permissions;
    public final int requestCode;

    public PermissionRequest(String[] permissions, int requestCode) {
        Intrinsics.checkNotNullParameter(permissions, "permission");
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    public final boolean checkOrRequest(Activity activity) {
        for (String permission : this.permissions) {
            // 0 is PackageManager.PERMISSION_GRANTED. At the first permission not granted, the
            // whole array is requested with the stored code and false is returned, so the outcome
            // arrives in the activity's permission callback. An empty array returns true without
            // asking.
            if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
                ActivityCompat.requestPermissions(activity, this.permissions, this.requestCode);
                return false;
            }
        }
        return true;
    }
}
