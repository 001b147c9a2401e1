// Stand-in for Google Play Billing (com.android.billingclient:billing), which cannot reach a Play
// Store under Robolectric: the members the app calls, answering as a store where the user owns
// nothing. Only a test's own call (PlayStoreStandIn) gives the user a purchase.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the user owns in this stand-in's store, by product type: nothing, until a test calls own;
 * and what the user does in the next purchase flow: cancel it, unless a test calls buyInNextFlow.
 * Nothing in the app calls them, and no setting fills them.
 */
public final class PlayStoreStandIn {
    private static final List<String> types = new ArrayList<>();
    private static final List<Purchase> purchases = new ArrayList<>();
    private static String nextFlowToken;

    private PlayStoreStandIn() {
    }

    /** The user owns the purchase from now on (productType: BillingClient.ProductType). */
    public static synchronized void own(String productType, Purchase purchase) {
        types.add(productType);
        purchases.add(purchase);
    }

    /**
     * The user buys what the next purchase flow offers: the flow ends in a purchase of that product
     * under this purchase token, which goes to the app's purchases listener only (own makes a
     * purchase owned).
     */
    public static synchronized void buyInNextFlow(String purchaseToken) {
        nextFlowToken = purchaseToken;
    }

    /** The user owns nothing again, and cancels the next purchase flow. */
    public static synchronized void clear() {
        types.clear();
        purchases.clear();
        nextFlowToken = null;
    }

    /** The purchase that a flow offering the product ends in, once: null (a cancel) unless a test set one. */
    static synchronized Purchase takeFlowPurchase(String productId) {
        if (nextFlowToken == null) {
            return null;
        }
        try {
            return new Purchase(new JSONObject().put("productId", productId).put("purchaseToken", nextFlowToken).toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        } finally {
            nextFlowToken = null;
        }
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
