/*
 * Wraps the Gson-parsed list of statement entries read from the user_operation_history key.
 */
package br.com.evlavan.model.statement

import com.google.gson.annotations.SerializedName
import app.ui.HiddenStrings

data class StatementResponse(
    @SerializedName("user_operation_history")
    val statements: List<Statement>
) {
    override fun toString(): String {
        // Prints the list between two fragments decoded by HiddenStrings.
        return "${HiddenStrings.decodeString(38123)}$statements${HiddenStrings.decodeString(38124)}"
    }
}
