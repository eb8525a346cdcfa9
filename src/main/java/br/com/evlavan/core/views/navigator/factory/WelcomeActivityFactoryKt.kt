@file:JvmName("WelcomeActivityFactoryKt")

package br.com.evlavan.core.views.navigator.factory

import app.ui.StringTable
import java.lang.invoke.MethodHandles

/**
 * Assigned by the initializer at file end, which must stay below these fields.
 */
@JvmField val LINK: String? = null
@JvmField val EVENT_LABEL: String? = null
@JvmField val COMMAND: String? = null

// Preenche os valores das constantes acima ao carregar a classe
private val constantsLoaded = StringTable.initConstants(MethodHandles.lookup().lookupClass(), 864)
