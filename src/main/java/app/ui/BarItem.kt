package app.ui

/**
 * A [DescriptionList] row whose value is drawn as a signed amount with its icon ([AmountWithIcon]).
 */
data class BarItem(
    override val title: String,
    val value: Double
) : DescriptionListItem(title)
