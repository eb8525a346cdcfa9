/*
 * Defines the price alert operations as Flows, plus one Pager. Listing comes in two forms: an
 * explicit page and size, or a Pager that supplies the page keys.
 */
package app.ui

import androidx.paging.Pager
import br.com.evlavan.model.wallet.AlertDataResponse
import br.com.evlavan.model.wallet.AlertResponse
import br.com.evlavan.model.wallet.CreateAlertBody
import br.com.evlavan.model.wallet.DeleteResponse
import br.com.evlavan.model.wallet.ItemResponse
import kotlinx.coroutines.flow.Flow

/** The price alerts of the signed-in user: list, page, create and delete (implemented by [AlertRepository]). */
interface AlertService {
    /**
     * One page of alerts, with the page index and page size given by the caller.
     */
    fun listAlerts(base: String?, quote: String?, sort: String?, page: Int, size: Int): Flow<AlertResponse<AlertDataResponse>>

    /**
     * Same filters as listAlerts, but the Pager is keyed by Int page numbers, so callers pass no
     * page or size.
     */
    fun createAlertPager(base: String?, quote: String?, sort: String?): Pager<Int, ItemResponse>

    /**
     * Identifies the alert by its numeric id.
     */
    fun deleteAlert(alertId: Int): Flow<AlertResponse<DeleteResponse>>

    fun createAlert(createAlertBody: CreateAlertBody): Flow<AlertResponse<ItemResponse>>
}
