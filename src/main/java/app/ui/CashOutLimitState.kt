/*
 * Pairs a cash-out limit with an optional KYC tier as a BaseLimit.
 */
package app.ui

import br.com.evlavan.model.cashout.CashOutLimit
import br.com.evlavan.model.kyc.KYCTier

internal data class CashOutLimitState(
    val limit: CashOutLimit,
    val tier: KYCTier?,
) : BaseLimit()
