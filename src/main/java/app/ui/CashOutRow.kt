/*
 * Holds the display fields for one cash-out row; badgeCount, description and code may be null.
 */
package app.ui

data class CashOutRow(
    val title: String,
    val subtitle: String,
    val amount: String,
    val badgeCount: Int?,
    val status: RowStatus,
    val currency: String,
    val description: String?,
    val code: String?,
    val label: String,
    val highlighted: Boolean
) : TagMarker
