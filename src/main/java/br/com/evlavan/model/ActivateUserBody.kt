/*
 * Holds a key and an origin; origin defaults to a StringTable entry.
 */
package br.com.evlavan.model

import app.ui.StringTable

data class ActivateUserBody(
    val key: String,
    val origin: String = StringTable.get(13089)
)
