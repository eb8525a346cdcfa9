/*
 * Builds a WalletInBottomSheetFragment whose argument Bundle holds three strings: QR code, QR code
 * type and source. Private readers take strings back out of a Bundle and fall back to a fixed
 * default for each key.
 */
package app.ui

import android.os.Bundle
import br.com.evlavan.walletinout.presentation.inn.view.WalletInBottomSheetFragment

internal class WalletInBottomSheetFactory private constructor() {

    companion object {
    fun newInstance(
        qrCode: String,
        typeQrcode: String,
        source: String
    ): WalletInBottomSheetFragment {
        // Arguments are attached before the fragment is returned, so they are present as soon as
        // the caller has it.
        return WalletInBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putString(StringTable.decodeString(30297), qrCode)
                putString(StringTable.decodeString(30298), typeQrcode)
                putString(StringTable.decodeString(30299), source)
            }
        }
    }
    }


    /**
     * Bundle.getString gives null when the key is absent or maps to null; the elvis fallback then
     * applies, so readers never return null.
     */
    private fun readThirdArg(bundle: Bundle) = bundle.getString(StringTable.decodeString(30292)) ?: StringTable.decodeString(30293)

    private fun readSecondArg(bundle: Bundle) = bundle.getString(StringTable.decodeString(30290)) ?: StringTable.decodeString(30291)

    private fun readFirstArg(bundle: Bundle) = bundle.getString(StringTable.decodeString(30288)) ?: StringTable.decodeString(30289)

    /**
     * Public wrappers that run the private readers on the given instance.
     */
    fun readThirdArgOf(m: WalletInBottomSheetFactory, b: Bundle): String = m.readThirdArg(b)

    fun readSecondArgOf(m: WalletInBottomSheetFactory, b: Bundle): String = m.readSecondArg(b)

    fun readFirstArgOf(m: WalletInBottomSheetFactory, b: Bundle): String  = m.readFirstArg(b)
}
