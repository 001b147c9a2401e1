/*
 * Holds three tables, each mapping an integer code to an optional set of subcodes, and builds them
 * either from fixed defaults or from JSON. getInstance creates the default on first use and stores
 * it in the shared instance field. That field is a public var, so a value assigned to it
 * beforehand is returned instead. parseCodes turns an "items" JSON array into a map of the same
 * type the constructor takes.
 */
package app.errorclass

import org.json.JSONObject

class ErrorClassification(

    errorCodes: HashMap<Int, Set<Int>?>?,
    transientCodes: HashMap<Int, Set<Int>?>?,
    permissionCodes: HashMap<Int, Set<Int>?>?,
    property1: String?,
    property2: String?,
    property3: String?
) {
    /**
     * The passed maps are kept by reference and only retyped as read-only Map, so later changes to
     * the caller's HashMap show through here.
     */
    val errorCodes: Map<Int, Set<Int>?>? = errorCodes
    val transientCodes: Map<Int, Set<Int>?>? = transientCodes
    val permissionCodes: Map<Int, Set<Int>?>? = permissionCodes

    companion object Provider {
        @JvmField
        var instance: ErrorClassification? = null

        /**
         * The companion-level lock makes concurrent first calls build only one default instance.
         */
        @Synchronized
        fun getInstance(): ErrorClassification {

            if (instance == null) {
                instance = createDefault()
            }

            return instance as ErrorClassification
        }

        fun createDefault(): ErrorClassification {

            // Each default code maps to a null subcode set, and errorCodes stays null.
            val fallbackTransientCodes = hashMapOf<Int, Set<Int>?>(
                Pair(2, null),
                Pair(4, null),
                Pair(9, null),
                Pair(17, null),
                Pair(341, null)
            )

            val fallbackPermissionCodes = hashMapOf<Int, Set<Int>?>(
                Pair(102, null),
                Pair(190, null),
                Pair(412, null)
            )

            return ErrorClassification(
                errorCodes = null,
                transientCodes = fallbackTransientCodes,
                permissionCodes = fallbackPermissionCodes,
                null,
                null,
                null
            )
        }

        /**
         * The parameter is an object that holds the array under "items", not the array itself.
         */
        fun parseCodes(jsonArray: JSONObject): HashMap<Int, Set<Int>?>? {

            val jsonArrayInternal = jsonArray.optJSONArray("items")

            // Returns null rather than an empty map when "items" is missing, is not an array, or
            // is empty.
            if (jsonArrayInternal == null || jsonArrayInternal.length() == 0) {
                return null
            }

            val hashMap = HashMap<Int, Set<Int>?>()
            val length = jsonArrayInternal.length()

            if (length > 0) {
                var i = 0

                do {
                    // optJSONObject gives null for an entry that is not an object, so that entry
                    // is skipped.
                    val jsonObject = jsonArrayInternal.optJSONObject(i++)

                    if (jsonObject != null) {

                        // A missing or non-numeric code reads as 0 and drops the whole entry.
                        val errorCode = jsonObject.optInt("code")

                        if (errorCode != 0) {
                            val jsonArray1 = jsonObject.optJSONArray("subcodes")
                            val hashSet: HashSet<Int>?
                            var i2: Int

                            // A missing or empty subcodes array gives null, but an array of only
                            // zeros gives an empty set.
                            if (jsonArray1 != null && jsonArray1.length() > 0) {
                                hashSet = HashSet<Int>()
                                val length1 = jsonArray1.length()
                                if (length1 > 0) {
                                    i2 = 0
                                    do {
                                        val subCode = jsonArray1.optInt(i2++)
                                        if (subCode != 0) {
                                            hashSet.add(subCode)
                                        }
                                    } while (i2 < length1)
                                }
                            } else {
                                hashSet = null
                            }

                            // If a code appears twice, the later item's set replaces the earlier
                            // one.
                            hashMap[errorCode] = hashSet
                        }
                    }
                } while (i < length)
            }

            // Example: {"items":[{"code":5,"subcodes":[1,0,2]},{"code":7}]} yields {5:{1,2},
            // 7:null}.
            return hashMap
        }
    }
}
