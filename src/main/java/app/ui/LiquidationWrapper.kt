/*
 * An AddressState variant that carries one LiquidationDataResponse, printed between table strings.
 */
package app.ui

import br.com.evlavan.model.liquidation.LiquidationDataResponse

data class LiquidationWrapper(
    val data: LiquidationDataResponse
): AddressState() {
    override fun toString(): String = StringTable.decodeString(26894) + data + StringTable.decodeString(26895)
}
