// Stand-in for Google Play Billing (com.android.billingclient:billing), which cannot reach a Play
// Store under Robolectric: the members the app calls, answering as a store where the user owns
// nothing. Only a test's own call (PlayStoreStandIn) gives the user a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The billing connection. It connects at once and calls its listeners back on the calling thread,
 * except for a purchase flow's outcome, which comes on the main thread after the flow opened. It
 * sells every product asked about (details with the product's id and the type asked, no price);
 * the user buys nothing in a flow, cancelling it, unless a test said otherwise
 * (PlayStoreStandIn.buyInNextFlow), and the purchases it reports are those PlayStoreStandIn holds.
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
            List<ProductDetails> details = new ArrayList<>();
            try {
                for (QueryProductDetailsParams.Product product : params.products) {
                    details.add(new ProductDetails(new JSONObject().put("productId", product.productId)
                            .put("type", product.productType).toString()));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            listener.onProductDetailsResponse(result(BillingResponseCode.OK), details);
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
            if (!ready) {
                BillingResult result = result(BillingResponseCode.SERVICE_DISCONNECTED);
                if (updates != null) {
                    updates.onPurchasesUpdated(result, null);
                }
                return result;
            }
            // The flow opens for the product offered; the user's answer comes after it: the
            // purchase a test set for this flow, or else a cancel.
            Purchase bought = PlayStoreStandIn.takeFlowPurchase(params.productDetailsParamsList.get(0).productDetails.getProductId());
            new Handler(Looper.getMainLooper()).post(() -> {
                if (updates != null) {
                    updates.onPurchasesUpdated(result(bought == null ? BillingResponseCode.USER_CANCELED : BillingResponseCode.OK),
                            bought == null ? null : Collections.singletonList(bought));
                }
            });
            return result(BillingResponseCode.OK);
        }

        private static BillingResult result(int code) {
            return BillingResult.newBuilder().setResponseCode(code).build();
        }
    }
}
