/*
 * Exception whose message is a StringTable prefix followed by the asset.
 */
package br.com.evlavan.walletinout.domain.blockchainconfig

import app.ui.StringTable

class WalletInNotAvailableForThisAssetException(
    asset: String
) : Exception(StringTable.decodeString(22264) + asset)
