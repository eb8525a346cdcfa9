/*
 * Groups an asset source with its title, subtitle and message text.
 */
package app.ui

class WithdrawInfo(
    val source: AssetInfo,
    val title: String,
    val subtitle: String,
    val message: String
)
