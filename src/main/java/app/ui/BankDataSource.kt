package app.ui

import br.com.evlavan.model.bank.BankUserResponse
import br.com.evlavan.model.bank.BanksAvailableResponse
import kotlinx.coroutines.flow.Flow

/**
 * Each call returns a Flow carrying the matching bank response model.
 */
interface BankDataSource {
    fun getBanksAvailable(): Flow<BanksAvailableResponse>
    fun getBankUser(): Flow<BankUserResponse>
}
