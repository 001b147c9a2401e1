// Stand-in for Google Play Billing (com.android.billingclient:billing), which cannot reach a Play
// Store under Robolectric: the members the app calls, answering as a store where the user owns
// nothing. Only a test's own call (PlayStoreStandIn) gives the user a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import java.util.Collections;

/**
 * The billing connection. It connects at once and calls its listeners back on the calling thread;
 * it knows no products, and the purchases it reports are those PlayStoreStandIn holds.
 */
public abstract class BillingClient {

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int ERROR = 6;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract boolean isReady();

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        Builder() {
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new StandInClient(listener);
        }
    }

    private static final class StandInClient extends BillingClient {
        private final PurchasesUpdatedListener updates;
        private boolean ready;

        StandInClient(PurchasesUpdatedListener updates) {
            this.updates = updates;
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK));
        }

        @Override
        public void endConnection() {
            ready = false;
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            if (!ready) {
                listener.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), Collections.emptyList());
                return;
            }
            // No product is offered here, so none has details.
            listener.onProductDetailsResponse(result(BillingResponseCode.OK), Collections.emptyList());
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            if (!ready) {
                listener.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), Collections.emptyList());
                return;
            }
            listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), PlayStoreStandIn.owned(params.productType));
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            // The store sells nothing: the flow does not open, and no purchase is reported.
            BillingResult result = result(ready ? BillingResponseCode.ITEM_UNAVAILABLE : BillingResponseCode.SERVICE_DISCONNECTED);
            if (updates != null) {
                updates.onPurchasesUpdated(result, null);
            }
            return result;
        }

        private static BillingResult result(int code) {
            return BillingResult.newBuilder().setResponseCode(code).build();
        }
    }
}
