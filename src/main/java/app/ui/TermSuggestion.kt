/*
 * Gson model of a term suggestion, where every field is nullable, so missing JSON keys stay null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class TermSuggestion(
    @SerializedName("accepted")
    val accepted: Boolean?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("term")
    val term: String?
)
