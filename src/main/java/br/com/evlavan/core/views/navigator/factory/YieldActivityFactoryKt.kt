@file:JvmName("YieldActivityFactoryKt")

package br.com.evlavan.core.views.navigator.factory

import app.ui.StringTable
import java.lang.invoke.MethodHandles

/**
 * Assigned by the initConstants call declared after it in this file.
 */
@JvmField val YIELD_PERIODS_EXTRA: String? = null

// Preenche o valor da constante acima ao carregar a classe
private val constantsLoaded = StringTable.initConstants(MethodHandles.lookup().lookupClass(), 814)
