package app.ui

/**
 * title goes up to TitledItem2 and also counts in this class's equals.
 */
data class TitledItem(
    override val title: String,
    val description: String
) : TitledItem2(title)
