/*
 * An empty sealed root for KycTierUiState variants, which must share its package and module.
 */
package app.ui

sealed class KycTierUiState
