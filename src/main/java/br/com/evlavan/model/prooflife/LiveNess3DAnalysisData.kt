/*
 * Holds the outcome of a 3D scan analysis: whether it was processed and the resulting blob.
 */
package br.com.evlavan.model.prooflife

import app.ui.StringTable
import com.google.gson.annotations.SerializedName

data class LiveNess3DAnalysisData (
    @SerializedName("was_processed") val wasProcessed: Boolean,
    @SerializedName("scan_result_blob") val scanResultBlob:String
) {

    fun isSuccess(): Boolean {

        // Both conditions must hold: a processed scan with an empty blob, or an unprocessed one
        // with data, returns false.
        return wasProcessed && scanResultBlob.length > 0
    }

    override fun toString(): String {
        return StringTable.decodeString(38046) + "$wasProcessed" + StringTable.decodeString(38047) + "$scanResultBlob" +
                StringTable.decodeString(38048)
    }
}
