// Stand-in for Google Play Billing (com.android.billingclient:billing), which cannot reach a Play
// Store under Robolectric: the members the app calls, answering as a store where the user owns
// nothing. Only a test's own call (PlayStoreStandIn) gives the user a purchase.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * What the user owns in this stand-in's store, by product type: nothing, until a test calls own.
 * Nothing in the app calls it, and no setting fills it.
 */
public final class PlayStoreStandIn {
    private static final List<String> types = new ArrayList<>();
    private static final List<Purchase> purchases = new ArrayList<>();

    private PlayStoreStandIn() {
    }

    /** The user owns the purchase from now on (productType: BillingClient.ProductType). */
    public static synchronized void own(String productType, Purchase purchase) {
        types.add(productType);
        purchases.add(purchase);
    }

    /** The user owns nothing again. */
    public static synchronized void clear() {
        types.clear();
        purchases.clear();
    }

    static synchronized List<Purchase> owned(String productType) {
        List<Purchase> owned = new ArrayList<>();
        for (int i = 0; i < purchases.size(); i++) {
            if (types.get(i).equals(productType)) {
                owned.add(purchases.get(i));
            }
        }
        return owned;
    }
}
