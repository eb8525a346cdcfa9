/*
 * An AlertApi that passes deleteAlert straight to the remote alert service and returns its
 * response flow unchanged.
 */
package app.ui

import br.com.evlavan.model.wallet.AlertResponse
import br.com.evlavan.model.wallet.DeleteResponse
import kotlinx.coroutines.flow.Flow

class WalletAlertRepository2(
    private val remoteDataSource: AlertService
) : AlertApi {
    override suspend fun deleteAlert(alertId: Int): Flow<AlertResponse<DeleteResponse>> {
        return remoteDataSource.deleteAlert(alertId)
    }
}
