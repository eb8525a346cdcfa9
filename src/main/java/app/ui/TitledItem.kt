package app.ui

/**
 * title goes up to DescriptionListItem and also counts in this class's equals.
 */
data class TitledItem(
    override val title: String,
    val description: String
) : DescriptionListItem(title)
