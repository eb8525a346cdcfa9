@file:JvmName("PinStepKt")

package br.com.evlavan.model.pin

import app.ui.HiddenStrings

@JvmField
val PIN_STEP_EXTRA: String? = null

// Fills in the string constants of this file when the class loads.
private val stringsLoaded = HiddenStrings.decodeString(Class.forName("br.com.evlavan.model.pin.PinStepKt"), 1053)
