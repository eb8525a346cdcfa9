package app.ui

import br.com.evlavan.model.bank.BankUserResponse
import br.com.evlavan.model.bank.BanksAvailableResponse

/**
 * Each call returns a ValueFlow carrying the matching bank response model.
 */
interface BankDataSource {
    fun getBanksAvailable(): ValueFlow<BanksAvailableResponse>
    fun getBankUser(): ValueFlow<BankUserResponse>
}
