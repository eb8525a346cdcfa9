package br.com.evlavan.model.statement

import com.google.gson.annotations.SerializedName
import app.ui.acQ

/**
 * Fields without SerializedName map to JSON keys of the same name.
 */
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
        // The comparison ignores case, so any capitalisation of the debit marker counts as a
        // debit.
        return type.equals(acQ.a(28277), true)
    }

    override fun toString(): String =
        "${acQ.a(28278)}$statementId${acQ.a(28279)}$coin${acQ.a(28280)}$date${acQ.a(28281)}$volume" +
        "${acQ.a(28282)}$balance${acQ.a(28283)}$operationType${acQ.a(28284)}$operationTypeDescription" +
        "${acQ.a(28285)}$type${acQ.a(28286)}"

}
