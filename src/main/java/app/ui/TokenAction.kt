/*
 * Bank account UI state carrying a private token string and an integer action code.
 */
package app.ui

data class TokenAction(
    private val token: String,
    private val userAction: Int,
) : BankAccountUiState() {

    fun getTokenText(): String = token

    fun getActionCode(): Int = userAction
}
