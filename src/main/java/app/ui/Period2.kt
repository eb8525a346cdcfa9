package app.ui

import com.google.gson.annotations.SerializedName
import app.ui.acQ

/**
 * Every parameter has a default, so Gson can use the no-argument constructor. Absent keys keep the
 * default, and an explicit JSON null overrides it.
 */
data class Period2(
    @SerializedName("id") val periodType: String? = acQ.a(37218),
    @SerializedName("name") val periodName: String? = acQ.a(37218),
    @SerializedName("description") val periodDescription: String? = acQ.a(37218)
)
