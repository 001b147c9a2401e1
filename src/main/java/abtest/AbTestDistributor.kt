package abtest

/** Draws the variant of one A/B key for a user, given whether the test is enabled for the user. */
interface AbTestDistributor {
    fun distribute(enabled: Boolean): String
}
