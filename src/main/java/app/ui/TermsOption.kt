/*
 * Immutable terms entry with display text, flags and a term link.
 */
package app.ui

data class TermsOption(
    val quantity: String,
    val isMdba: Boolean,
    val title: String,
    val symbol: String,
    val customTerm: Boolean,
    val termUrl: String
) : NonInstantiableBase3()
