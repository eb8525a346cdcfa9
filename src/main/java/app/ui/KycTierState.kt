/*
 * Wraps a KYCTier as a KycTierUiState with data-class equality.
 */
package app.ui

import br.com.evlavan.model.kyc.KYCTier

data class KycTierState(val tier: KYCTier) : KycTierUiState()
