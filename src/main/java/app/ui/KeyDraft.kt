/*
 * Gson-mapped payload pairing a key draft id and code with its typed key.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class KeyDraft(

    @SerializedName("keyDraftId")
    val keyDraftId: String,

    @SerializedName("code")
    val code: String,

    @SerializedName("key")
    val key: TypedValue4,

)
