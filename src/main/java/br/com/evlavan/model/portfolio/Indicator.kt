/*
 * Holds one named indicator and its value as text, marked Serializable.
 */
package br.com.evlavan.model.portfolio

import java.io.Serializable

data class Indicator(
    val name: String,
    val value: String
) : Serializable
