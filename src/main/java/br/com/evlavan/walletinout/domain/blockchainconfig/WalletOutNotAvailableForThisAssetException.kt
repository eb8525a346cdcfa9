/*
 * Exception whose message is a StringTable prefix followed by the asset.
 */
package br.com.evlavan.walletinout.domain.blockchainconfig

import app.ui.StringTable

class WalletOutNotAvailableForThisAssetException(
    asset: String
) : Exception(StringTable.decodeString(38551) + asset)
