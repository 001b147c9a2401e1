package app.convert;

/**
 * Tracker held by SubscriptionRemoteDataSource next to its purchase client; the data source calls
 * nothing on it.
 */
public final class NumberConverters {
}
