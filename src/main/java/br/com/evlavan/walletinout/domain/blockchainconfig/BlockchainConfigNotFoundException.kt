package br.com.evlavan.walletinout.domain.blockchainconfig

import app.ui.StringTable

/**
 * Thrown when no blockchain config is found; the given message is appended to a fixed prefix.
 */
class BlockchainConfigNotFoundException(message: String) : Exception(StringTable.decodeString(38964) + message)
