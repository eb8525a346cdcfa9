/*
 * Gson model holding the list read from the "customer_infos" JSON field.
 */
package app.ui

import com.google.gson.annotations.SerializedName

class CustomerInfoResponse(
    @SerializedName("customer_infos") val customerInfos: List<Customer>,
)
