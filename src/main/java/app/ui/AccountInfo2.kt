/*
 * Immutable account details for display, with an optional nickname and a status.
 */
package app.ui

data class AccountInfo2(
    val name: String,
    val email: String,
    val nickname: String?,
    val phone: String,
    val status: AccountStatus,
    val region: String,
)
