/*
 * Gson model whose fields are all nullable, so missing JSON keys come through as null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class PercentageSchedule(

    @SerializedName(value = "intervalDays")
    val intervalDays: Int?,

    @SerializedName(value = "nextDate")
    val nextDate: FormattedValue5?,

    @SerializedName(value = "percentage")
    val percentage: Amount?
)
