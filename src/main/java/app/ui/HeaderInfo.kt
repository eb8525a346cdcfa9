/*
 * Immutable holder of header texts and one icon, with no logic.
 */
package app.ui

class HeaderInfo(
    val title: String,
    val subtitle: String,
    val description: String,
    val icon: AssetInfo
)
