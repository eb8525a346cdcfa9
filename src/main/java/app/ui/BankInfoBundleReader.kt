/*
 * Reads a BankInfo list and an index from a Bundle under keys taken from StringTable. A missing
 * list gives an empty ArrayList, and a missing index gives 0.
 */
package app.ui

import android.os.Bundle

import br.com.evlavan.deposit.data.model.BankInfo

object BankInfoBundleReader {
    fun readBankInfos(bundle: Bundle): List<BankInfo> = parseBankInfos(bundle)

    fun readIndex(bundle: Bundle): Int = parseIndex(bundle)

    private fun parseBankInfos(bundle: Bundle): List<BankInfo> {
        return bundle.getParcelableArrayList(StringTable.getString(12660)) ?: ArrayList()
    }

    private fun parseIndex(bundle: Bundle): Int {
        return bundle.getInt(StringTable.getString(12661), 0)
    }
}
