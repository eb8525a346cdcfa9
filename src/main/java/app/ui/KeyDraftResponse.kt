/*
 * A Gson response type holding a nullable key draft id read from JSON.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class KeyDraftResponse(@SerializedName("keyDraftId") val keyDraftId: String?)
