@file:JvmName("BlockchainConfigResponseKt")

package br.com.evlavan.walletinout.data.remote.model

import app.ui.HiddenStrings

/**
 * Keep the loader below these: initialisers run in order, so a later null would overwrite it.
 */
@JvmField
val TRANSACTION_PARAMETER_WI: String? = null

@JvmField
val TRANSACTION_PARAMETER_WO: String? = null

@JvmField
val TRANSACTION_PARAMETER_KEY: String? = null

@JvmField
val PATH_SYMBOL_JOKER: String? = null

@JvmField
val FETCH_BLOCKCHAIN_CONFIG_PATH: String? = null

// Fills the constants above with their decoded values when this file's class is loaded.
private val constantsLoader = HiddenStrings.decodeString(object {}.javaClass.enclosingClass, 1162)
