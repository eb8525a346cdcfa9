/*
 * Implements AlertService over PriceAlertApi by signing a StringTable path or payload through
 * RequestSigner and passing the result's name and label to each API call. The list, delete and
 * create calls each return a cold flow that emits one response. The pager hands loading to
 * WalletItemsPagingSource.
 */
package app.ui

import androidx.paging.Pager
import androidx.paging.PagingConfig

import br.com.evlavan.model.wallet.AlertDataResponse
import br.com.evlavan.model.wallet.AlertResponse
import br.com.evlavan.model.wallet.CreateAlertBody
import br.com.evlavan.model.wallet.DeleteResponse
import br.com.evlavan.model.wallet.ItemResponse

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AlertRepository(
    private val alertApi: PriceAlertApi,
    private val authFactory: RequestSigner,
    private val gson: Gson
) : AlertService {
    override fun listAlerts(
        base: String?,
        quote: String?,
        sort: String?,
        page: Int,
        size: Int
    ): Flow<AlertResponse<AlertDataResponse>> = flow {
        // Signing runs inside the flow, so each collection signs afresh.
        val path = StringTable.decodeString(23368)
        val signed = authFactory.signRequest(path)
        emit(
            alertApi.listAlerts(
                page,
                size,
                base,
                "$quote$base",
                sort,
                signed.name,
                signed.label
            )
        )
    }

    override fun createAlertPager(
        base: String?,
        quote: String?,
        sort: String?
    ): Pager<Int, ItemResponse> = Pager(
        config = PagingConfig(pageSize = 7, initialLoadSize = 7),
        pagingSourceFactory = {
            WalletItemsPagingSource(
                alertApi,
                authFactory,
                quote,
                base,
                sort
            )
        }
    )

    override fun deleteAlert(alertId: Int): Flow<AlertResponse<DeleteResponse>> {
        val path = StringTable.decodeString(16733)
        // Signed when deleteAlert is called rather than on collection, so every collection of the
        // returned flow reuses one signature.
        val auth = authFactory.signRequest("$path$alertId")
        return flow {
            emit(
                alertApi.deleteAlert(
                    alertId,
                    auth.name,
                    auth.label
                )
            )
        }
    }

    override fun createAlert(createAlertBody: CreateAlertBody): Flow<AlertResponse<ItemResponse>> {
        // A Gson instance is serialized through New Relic's instrumentation
        val bodyStr = if (gson !is Gson) gson.toJson(createAlertBody) else GsonInstrumentation.toJson(gson, createAlertBody)
        // Signs the table prefix followed by the exact JSON text above; a null result puts the
        // same fallback string into both name and label.
        val auth = authFactory.signPayload(StringTable.decodeString(16732) + bodyStr)
        return flow {
            emit(
                alertApi.createAlert(
                    createAlertBody,
                    auth?.name ?: StringTable.decodeString(47524),
                    auth?.label ?: StringTable.decodeString(47524)
                )
            )
        }
    }
}
