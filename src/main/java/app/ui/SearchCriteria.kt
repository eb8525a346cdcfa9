/*
 * Holds three search values, and any of them may be null.
 */
package app.ui

data class SearchCriteria(
    val asset: QuoteDecimals?,
    val title: TitleValue?,
    val subtitle: SubtitleValue?
)
