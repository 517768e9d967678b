/*
 * Groups request field-name strings in Keys, also reachable as RequestKeys.fieldNames.
 */
package unnamed

interface RequestKeys {

    object Keys {
        val productsListKey: String = "productsList"
        val secureHashKey: String = "secureHash"
    }

    companion object {
        val fieldNames: Keys = Keys
    }

}
