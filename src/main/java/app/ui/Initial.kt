/*
 * Singleton starting case of KycTierUiState with no data.
 */
package app.ui

object Initial : KycTierUiState()
