package app.ui

/**
 * A null fee stays null; the other fields are copied as they are.
 */
fun ApiError.toWithdrawModel() = ActionItem(
    title = this.title,
    subtitle = this.subtitle,
    target = this.fee?.toFeeModel(),
    enabled = this.enabled
)

fun InfoItem.toFeeModel() = InfoCard(
    id = this.id,
    title = this.title,
    description = this.description
)
