/*
 * Bundles a tax ID, country and growth ID into one Serializable value.
 */
package br.com.evlavan.signup.view.checkTaxId

import java.io.Serializable

data class ExtrasCheckTax(
    val taxId: String,
    val country: String,
    val growthId: String
) : Serializable
