/*
 * Describes one account history entry parsed by Gson, keeping amounts, balance and date as raw
 * strings, with a debit check on its type text.
 */
package br.com.evlavan.model.statement

import com.google.gson.annotations.SerializedName
import app.ui.HiddenStrings

data class Statement(
    @SerializedName("id") val statementId: Long,
    val coin: String,
    val date: String,
    val volume: String,
    val balance: String,
    @SerializedName("operation_type_code") val operationType: Int,
    @SerializedName("operation_type_description") val operationTypeDescription: String,
    val type: String
) {

    /**
     * Check if the statement item is a Debit
     */
    fun isTypeDebit(): Boolean {
        // The comparison ignores case, so the type text matches the decoded value in any letter
        // case.
        return type.equals(HiddenStrings.decodeString(28277), true)
    }

    /**
     * Labels come from HiddenStrings by numeric key and are interleaved with every field.
     */
    override fun toString(): String =
        "${HiddenStrings.decodeString(28278)}$statementId${HiddenStrings.decodeString(28279)}$coin${HiddenStrings.decodeString(28280)}$date${HiddenStrings.decodeString(28281)}$volume" +
        "${HiddenStrings.decodeString(28282)}$balance${HiddenStrings.decodeString(28283)}$operationType${HiddenStrings.decodeString(28284)}$operationTypeDescription" +
        "${HiddenStrings.decodeString(28285)}$type${HiddenStrings.decodeString(28286)}"

}
