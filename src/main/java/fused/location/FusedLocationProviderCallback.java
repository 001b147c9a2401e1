package fused.location;

import android.os.IInterface;

/**
 * Binder interface for fused-provider status callbacks.
 */
public interface FusedLocationProviderCallback extends IInterface {}
