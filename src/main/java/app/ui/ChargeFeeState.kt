/*
 * Pairs a charge fee response with quote decimals as a SealedParent case.
 */
package app.ui

import br.com.evlavan.domain.entity.trade.ChargeFeeResponseEntity

data class ChargeFeeState(
    val chargeFee: ChargeFeeResponseEntity,
    val quoteDecimals: Int
) : SealedParent()
