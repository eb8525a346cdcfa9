/*
 * One CashOutAccountsState variant, carrying a list of Checkout items, with a custom toString.
 */
package app.ui

data class AccountsState(
    val accounts: List<Checkout>
) : CashOutAccountsState() {
    override fun toString(): String = HiddenStrings.decodeString(42265) + accounts + HiddenStrings.decodeString(42266)
}
