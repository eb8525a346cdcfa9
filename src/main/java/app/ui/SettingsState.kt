/*
 * State with one BalanceVisibility, defaulting to a new instance, typed as TermsTag.
 */
package app.ui

data class SettingsState(
    val settings: BalanceVisibility = BalanceVisibility(),
) : TermsTag
