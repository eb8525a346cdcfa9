@file:JvmName("WalletLiquidationActivityFactoryKt")

package br.com.evlavan.core.views.navigator.factory

import app.ui.StringTable
import java.lang.invoke.MethodHandles

/**
 * Filled by the initializer at file end, which must remain below every field it fills.
 */
@JvmField val EXTRA_TRADE_ACTIVE: String? = null
@JvmField val EXTRA_HAS_VOLUME: String? = null

// Preenche os valores das constantes acima ao carregar a classe
private val constantsLoaded = StringTable.initConstants(MethodHandles.lookup().lookupClass(), 1438)
