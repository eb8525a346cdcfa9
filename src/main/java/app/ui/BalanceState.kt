/*
 * Holds fetched balance data as one fetch state; the data class gives equality by value.
 */
package app.ui

import br.com.evlavan.model.user.BalanceData

internal data class BalanceState(val balanceData: BalanceData) : BalanceFetchState() {
    override fun toString(): String {
        return StringTable.decodeString(19901) + balanceData + StringTable.decodeString(19902)
    }
}
