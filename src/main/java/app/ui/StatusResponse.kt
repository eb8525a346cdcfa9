/*
 * Gson fills the private status from the JSON status key; getStatus returns it.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * status を保持するレスポンス型
 */
data class StatusResponse(
    @SerializedName("status")
    private val status: String
) {
    fun getStatus(): String = status
}
