/*
 * Fills intent extras with a symbol quote's symbol and quote plus the wallet origin value from
 * CoverLetterOrigin; the event must be a SymbolQuote, or the cast throws ClassCastException.
 */
package app.ui

import android.content.Intent
import br.com.evlavan.core.views.navigator.factory.CoverLetterActivityFactory

class WalletExtras(private val item: AssetDetailDialogEvent) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra(HiddenStrings.decodeString(53026), (item as SymbolQuote).symbol)
        intent.putExtra(HiddenStrings.decodeString(53027), (item as SymbolQuote).quote)
        intent.putExtra(HiddenStrings.decodeString(53028), CoverLetterActivityFactory.CoverLetterOrigin.WALLET.value)
    }
}
