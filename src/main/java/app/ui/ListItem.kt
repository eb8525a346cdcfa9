/*
 * Immutable row model that pairs a title and subtitle with an icon and an action.
 */
package app.ui

data class ListItem (
    val title: String,
    val subtitle: String,
    val icon: IdNamePair3,
    val action: FormattedText2
)
