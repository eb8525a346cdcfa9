/*
 * Gson maps the JSON keys typeId, periodTypeId and amount onto these nullable fields.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class SpendingLimit(
    @SerializedName("typeId") val limitType: String?,
    @SerializedName("periodTypeId") val periodTypeId: String?,
    @SerializedName("amount") val amountValue: BigDecimal?
)
