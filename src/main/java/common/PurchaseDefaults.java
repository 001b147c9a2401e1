package common;

/**
 * Defaults of the purchase portrait, held by SubscriptionRepository; the repository builds its
 * default portrait itself and reads nothing from here.
 */
public final class PurchaseDefaults {
}
