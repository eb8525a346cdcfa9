@file:JvmName("SignupUserActivityFactoryKt")

package br.com.evlavan.core.views.navigator.factory

import app.ui.StringTable

/**
 * Null until the file class loads; the forName literal must equal the JvmName.
 */
@JvmField
val EXTRA_CONTINUE_SIGNUP_HASH: String? = null

// Fills the field above with its decoded value when the file class loads.
private val signupUserActivityFactoryInit = StringTable.loadStrings(
    Class.forName("br.com.evlavan.core.views.navigator.factory.SignupUserActivityFactoryKt"), 1372
)
