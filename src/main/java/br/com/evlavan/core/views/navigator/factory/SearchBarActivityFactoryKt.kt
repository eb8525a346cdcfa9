@file:JvmName("SearchBarActivityFactoryKt")

package br.com.evlavan.core.views.navigator.factory

import app.ui.StringTable

/**
 * Both keys stay null until this file class loads; forName must match the JvmName.
 */
@JvmField
val SELECTOR_EXTRAS: String? = null

@JvmField
val CALLED_BY_SELECTOR_EXTRA: String? = null

// Fills the fields above with their decoded values when the file class loads.
private val searchBarActivityFactoryInit = StringTable.loadStrings(
    Class.forName("br.com.evlavan.core.views.navigator.factory.SearchBarActivityFactoryKt"), 341
)
