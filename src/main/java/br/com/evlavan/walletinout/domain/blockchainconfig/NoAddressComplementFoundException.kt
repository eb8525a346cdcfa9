/*
 * Exception whose message is a StringTable prefix followed by the given text.
 */
package br.com.evlavan.walletinout.domain.blockchainconfig

import app.ui.StringTable

class NoAddressComplementFoundException(message: String) :
    Exception(StringTable.decodeString(17503) + message)
