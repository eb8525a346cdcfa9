/*
 * Screen effect that carries a single `Notice` value.
 */
package app.ui

internal data class BankAccountSelected(
    val value: Notice,
) : ScreenEffect
