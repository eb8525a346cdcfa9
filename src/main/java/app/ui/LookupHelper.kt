/*
 * Converts a nullable ProductList into a success CallResult, or into a failure with a fixed
 * message when it is null.
 */
package app.ui

import app.ui.CallResultFactory.failure as result2Error
import app.ui.CallResultFactory.success as result2

object LookupHelper {
    fun lookupOrDefault(asset: ProductList?): CallResult<String, ProductList> {
        return asset?.let { result2(it) } ?: result2Error(StringTable.get(5000))
    }
}
