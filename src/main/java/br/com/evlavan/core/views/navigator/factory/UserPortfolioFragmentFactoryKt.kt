@file:JvmName("UserPortfolioFragmentFactoryKt")

package br.com.evlavan.core.views.navigator.factory

import app.ui.StringTable
import java.lang.invoke.MethodHandles

/**
 * Filled by the initializer at the end of this file, which must stay last because top-level
 * initializers run in declaration order.
 */
@JvmField val PORTFOLIO_LISTENER_KEY: String? = null
@JvmField val PORTFOLIO_LISTENER_BUNDLE_TAB: String? = null
@JvmField val PORTFOLIO_LISTENER_BUNDLE_VISIBILITY: String? = null

// Preenche os valores das constantes acima ao carregar a classe
private val constantsLoaded = StringTable.initConstants(MethodHandles.lookup().lookupClass(), 1616)
