/*
 * Gson-mapped response holding an optional success state read from the successState key.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class PixKeyValidationResponse(
    @SerializedName("successState")
    val successState: PixKeyOption? = null
)
