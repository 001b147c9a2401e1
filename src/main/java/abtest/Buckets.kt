package abtest

/**
 * An [AbVariant] as the numbers R8 turned it into (its ordinal plus one), as the distributors pass
 * it: its name, the key stored as the variant (the same name), and the variant itself.
 */
object Buckets {
    @JvmStatic
    fun variant(bucket: Int): AbVariant = AbVariant.values()[bucket - 1]

    @JvmStatic
    fun name(bucket: Int): String = variant(bucket).name

    @JvmStatic
    fun key(bucket: Int): String = variant(bucket).name
}
