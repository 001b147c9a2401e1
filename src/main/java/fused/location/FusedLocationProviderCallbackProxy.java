package fused.location;

import android.os.IBinder;

import proxies.ProxyBase;

public final class FusedLocationProviderCallbackProxy extends ProxyBase implements FusedLocationProviderCallback {

    public FusedLocationProviderCallbackProxy(IBinder iBinder) {
        // The interface name must match the remote stub's descriptor, or transactions are
        // rejected.
        super(iBinder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback", 3);
    }

}
