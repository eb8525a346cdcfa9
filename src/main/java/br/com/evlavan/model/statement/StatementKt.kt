@file:JvmName("StatementKt")

package br.com.evlavan.model.statement

import app.ui.HiddenStrings

@JvmField
val TYPE_DEBIT: String? = null

// Fills the string constants of this file facade class at class initialization.
private val constantsLoaded = HiddenStrings.decodeString(object {}.javaClass.enclosingClass, 1084)
