/*
 * A serializable pair of a name and a value, both non-null strings.
 */
package br.com.evlavan.model.asset

import java.io.Serializable

data class Indicator(
    val name: String,
    val value: String
) : Serializable
