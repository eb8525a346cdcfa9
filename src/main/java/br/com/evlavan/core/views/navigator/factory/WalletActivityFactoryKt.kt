/*
 * Holds the wallet extra keys as top-level fields of the class WalletActivityFactoryKt, each
 * declared as null. The private constantsLoaded property runs when that class is initialized, and
 * its initializer passes the class to StringTable.initConstants.
 */
@file:JvmName("WalletActivityFactoryKt")

package br.com.evlavan.core.views.navigator.factory

import app.ui.StringTable
import java.lang.invoke.MethodHandles

@JvmField val EXTRA_BUY_TAB: String? = null

@JvmField val EXTRA_QUOTE: String? = null
@JvmField val EXTRA_BASE: String? = null
@JvmField val EXTRA_ASSET: String? = null
@JvmField val EXTRA_FROM_CAMPAIGN: String? = null
@JvmField val EXTRA_FROM_WELCOME: String? = null
@JvmField val EXTRA_ASSET_NAME: String? = null
@JvmField val EXTRA_OPEN_OPTION: String? = null

@JvmField val EXTRA_INDEX: String? = null
@JvmField val EXTRA_ITEM_LIST_NAME: String? = null
@JvmField val EXTRA_FORCE_PRO_WALLET: String? = null
@JvmField val EXTRA_ORDER_CONFIRMATION: String? = null

// Preenche os valores das constantes acima ao carregar a classe
private val constantsLoaded = StringTable.initConstants(MethodHandles.lookup().lookupClass(), 736)
