/*
 * Holds the data of one deep link: a required category and an optional router value.
 */
package app.ui

internal data class RoutedProposal(
    val proposalValueRouter: String? = null,
    val category: String,
    ) : DeepLink()
