/*
 * Analytics property that reduces a billing BooleanResult to one of three labels for the key
 * subscriptions_user_type.
 */
package app.analytics;

import com.bramedor.purchases.PurchaseState;

import billing.BooleanResult;

public final class SubscriptionUserTypeProperty implements AnalyticsProperty {
    public final BooleanResult subscriptionState;

    public SubscriptionUserTypeProperty(BooleanResult booleanResult) {
        this.subscriptionState = booleanResult;
    }

    @Override // AnalyticsProperty
    public final String key() {
        return "subscriptions_user_type";
    }

    @Override // AnalyticsProperty
    public final String value() {
        BooleanResult booleanResult = this.subscriptionState;
        // The INTRO purchase state wins over the boolean: INTRO gives trial even when value is
        // true; otherwise true gives payer and false gives free.
        return booleanResult.purchaseState == PurchaseState.INTRO ? "trial" : booleanResult.value ? "payer" : "free";
    }
}
