/*
 * Terms-acceptance record whose version, deadline and accepted flag default to null when absent.
 */
package app.ui

data class TermsAcceptance(
    val version: String? = null,
    val acceptanceDeadline: String? = null,
    val accepted: Boolean? = null
)
