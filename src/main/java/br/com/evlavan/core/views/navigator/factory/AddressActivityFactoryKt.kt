@file:JvmName("AddressActivityFactoryKt")

package br.com.evlavan.core.views.navigator.factory

import app.ui.StringTable

/**
 * Null until this file class loads; the forName literal must equal the JvmName above.
 */
@JvmField
val EXTRA_HIDE_SPLASH: String? = null

// Fills the field above with its decoded value when the file class loads.
private val addressActivityFactoryInit = StringTable.loadStrings(
    Class.forName("br.com.evlavan.core.views.navigator.factory.AddressActivityFactoryKt"), 1229
)
