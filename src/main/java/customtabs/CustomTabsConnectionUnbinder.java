/*
 * Service connection that, once the Custom Tabs service connects, asks it to warm up and then
 * unbinds straight away, so it keeps no lasting connection.
 */
package customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

public final class CustomTabsConnectionUnbinder extends CustomTabsServiceConnection {
    public final Context context;

    public CustomTabsConnectionUnbinder(Context context) {
        this.context = context;
    }

    @Override
    public final void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {
        // A RemoteException from warmup is swallowed so that the unbind below still runs.
        try {
            customTabsClient.service.warmup();
        } catch (RemoteException unused) {
        }
        this.context.unbindService(this);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
