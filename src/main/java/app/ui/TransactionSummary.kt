/*
 * Transfer-resume UI state holding contact, amount, date and minimum selectable date as strings.
 */
package app.ui

data class TransactionSummary(
    val contactName: String,
    val amount: String,
    val transactionDate: String,
    val minimumSelectableDate: String
) : TransferResumeUiState
