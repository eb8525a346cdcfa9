/*
 * Names a group with a value and its list of ProviderItem entries.
 */
package app.ui

data class ProviderGroup(
    val name: String,
    val value: String,
    val providers: List<ProviderItem>
)
