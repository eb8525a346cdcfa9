package br.com.evlavan.model.asset

import app.ui.StringTable

/**
 * Sealed class used to determine the type of an asset card
 */
sealed class AssetCardType private constructor(val type: String) {
    /**
     * Card type for balances
     */
    object Balance : AssetCardType(type = StringTable.getString(10442))
    /**
     * Card type for crypto assets
     */
    object Crypto : AssetCardType(type = StringTable.getString(0x97b8))
    /**
     * Card type for tokens
     */
    object Token : AssetCardType(type = StringTable.getString(0xab48))
}
