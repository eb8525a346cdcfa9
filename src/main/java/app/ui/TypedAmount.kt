/*
 * List item pairing a title with a numeric amount and an emphasis mode that defaults to none.
 */
package app.ui

data class TypedAmount(
    override val title: String,
    val amount: Double,
    val mode: EmphasisMode = EmphasisMode.None
) : DescriptionListItem(title)
