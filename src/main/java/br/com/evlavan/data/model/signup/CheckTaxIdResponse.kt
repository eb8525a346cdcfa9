/*
 * Response pairing an email with the tax-ID check status it reports.
 */
package br.com.evlavan.data.model.signup

data class CheckTaxIdResponse(
    val email: String,
    val status: CheckTaxIdStatus
)
