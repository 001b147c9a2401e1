package billing;

import com.bramedor.purchases.PurchaseState;

import java.util.Map;

/**
 * The user's purchase "portrait" as the purchase back end reports it (android/pup): whether the
 * user has premium access (value), the purchase state, which products' trials were used, the
 * purchase scenario the paywalls pick their sequences by, and whether the purchase was made on the
 * web. Stored as JSON by the subscription store, so it stays a plain Gson-readable object.
 */
public final class BooleanResult {
    public final boolean value;
    public final PurchaseState purchaseState;
    public final Map<String, Boolean> wasTrialMap;
    public final String scenario;
    public final boolean isWebPurchased;

    public BooleanResult(boolean value, PurchaseState purchaseState, Map<String, Boolean> wasTrialMap, String scenario, boolean isWebPurchased) {
        this.value = value;
        this.purchaseState = purchaseState;
        this.wasTrialMap = wasTrialMap;
        this.scenario = scenario;
        this.isWebPurchased = isWebPurchased;
    }

    /** The premium flag, as the Kotlin callers name it. */
    public final boolean isPremium() {
        return value;
    }

    @Override
    public String toString() {
        return "BooleanResult(value=" + value + ", purchaseState=" + purchaseState + ", wasTrialMap=" + wasTrialMap
                + ", scenario=" + scenario + ", isWebPurchased=" + isWebPurchased + ')';
    }
}
