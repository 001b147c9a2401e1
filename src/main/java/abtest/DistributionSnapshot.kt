package abtest

/** The variants assigned per A/B key, and per key whether the assignment has been logged. */
class DistributionSnapshot(val variants: Map<String, String>, val logged: Map<String, Boolean>)
