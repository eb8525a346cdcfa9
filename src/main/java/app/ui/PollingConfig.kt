/*
 * Polling interval and iteration cap, mapped by Gson from snake_case JSON keys.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class PollingConfig(
    @SerializedName("time_polling")
    val timePolling: Long = 2000L,
    @SerializedName("max_iteraction_polling")
    val maxInteractionPolling: Int = 30
)
