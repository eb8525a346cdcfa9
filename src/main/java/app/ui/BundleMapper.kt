/*
 * Converts a list of EcommerceItem into a Bundle by handing the whole list to ItemBundleBuilder.
 */
package app.ui

import android.os.Bundle

object BundleMapper {
    fun List<EcommerceItem>.toBundle(): Bundle = ItemBundleBuilder(this).build()
}
