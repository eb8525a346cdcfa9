/*
 * Declares a suspending alert deletion by id that returns a flow of wrapped delete responses.
 */
package app.ui

import br.com.evlavan.model.wallet.AlertResponse
import br.com.evlavan.model.wallet.DeleteResponse
import kotlinx.coroutines.flow.Flow

interface AlertApi {
    suspend fun deleteAlert(id: Int): Flow<AlertResponse<DeleteResponse>>
}
