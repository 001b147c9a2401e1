package abtest

/**
 * The variants an A/B key is drawn into (R8 passes them as numbers 1 to 3, see [Buckets]): TEST and
 * CONTROL for the users the test is enabled for, DISABLED for the others.
 */
enum class AbVariant { TEST, CONTROL, DISABLED }
