/*
 * Turns the raw binder from onServiceConnected into an ICustomTabsService, then hands subclasses a
 * CustomTabsClient that wraps it together with the component name.
 */
package customtabs;

import android.support.customtabs.ICustomTabsService;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    public abstract void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient client);

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ICustomTabsService service;
        int i = ICustomTabsService.Stub.TRANSACTION_ID;
        // A null binder yields a client whose service is null.
        if (iBinder == null) {
            service = null;
        } else {
            // In the same process the binder returns its local ICustomTabsService, which is used
            // directly; otherwise a Stub.Proxy wraps the binder and forwards calls across
            // processes.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ICustomTabsService)) {
                service = new ICustomTabsService.Stub.Proxy(iBinder);
            } else {
                service = (ICustomTabsService) queryLocalInterface;
            }
        }
        onCustomTabsServiceConnected(componentName, new CustomTabsClient(service, componentName));
    }

}
