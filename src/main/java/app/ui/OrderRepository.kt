/*
 * Builds signed order queries, runs them against TradeApi through AsyncRunner, and keeps the order
 * filter preference in UserSession. Each fetch puts its parameters into an insertion-ordered map
 * and has LegacyRequestSigner sign it. It then passes the signature's id, mac and nonce, with the
 * same parameter values, to the API call.
 */
package app.ui

import br.com.evlavan.core.session.UserSession
import br.com.evlavan.model.order.OrderFilterType
import br.com.evlavan.model.order.OrderResponseData
import br.com.evlavan.model.order.OrderStatus
import br.com.evlavan.model.order.OrdersResponseData
import br.com.evlavan.model.trade.TradeApiResponse
import com.google.gson.Gson

class OrderRepository(
    private val mbApi: AsyncRunner,
    private val tradeApi: TradeApi,
    private val getHeaders: LegacyRequestSigner,
    private val userSession: UserSession,
    private val myGson: Gson
) : ProgressReporter {

    /**
     * Fetches the orders filtered by status and order type.
     */
    override suspend fun fetchOrders(
        id: String,
        status: OrderStatus,
        orderFilterType: OrderFilterType
    ): TradeApiResponse<OrdersResponseData> {

        // Maps the status to numeric codes: OPEN gives [2], FINISHED gives [3, 4], and any other
        // status leaves the list empty.
        val statusFilter = mutableListOf<Int>().apply {
            when (status) {
                OrderStatus.OPEN -> {
                    add(2)
                }
                OrderStatus.FINISHED -> {
                    add(3)
                    add(4)
                }
                else -> {

                }
            }
        }

        // Gson turns the list into a JSON array string, such as "[3,4]" or "[]" when empty, and
        // that one string is both signed and sent.
        val jsonStatus = myGson.toJson(statusFilter)

        // linkedMapOf keeps insertion order, so the signer receives the parameters in the order
        // they are put here.
        val headerMap = linkedMapOf<String, String>().apply {
            put(StringTable.get(39041), id)
            // NONE leaves the filter out. Otherwise the enum ordinal is sent, so reordering the
            // OrderFilterType constants changes the value.
            if (orderFilterType != OrderFilterType.NONE) {
                put(StringTable.get(39042), orderFilterType.ordinal.toString())
            }
            put(StringTable.get(39043), jsonStatus) // status list encoded as JSON
        }

        val auth =
            getHeaders.signEndpoint(StringTable.get(39044), headerMap)

        // The filter argument mirrors the map: null for NONE, else the ordinal, so the sent values
        // match the signed ones.
        return mbApi.run(tradeApi) {
            it.listOrders(
                auth.id,
                auth.mac,
                StringTable.get(7653),
                auth.nonce,
                id,
                if (orderFilterType != OrderFilterType.NONE) orderFilterType.ordinal else null,
                jsonStatus
            )
        }
    }

    /**
     * Fetches a single order of a coin pair.
     */
    override suspend fun fetchOrder(
        coinPair: String,
        id: Long
    ): TradeApiResponse<OrderResponseData> {

        val headerMap = linkedMapOf<String, String>().apply {
            put(StringTable.get(39038), coinPair)
            put(StringTable.get(39039), id.toString())
        }

        val auth =
            getHeaders.signEndpoint(StringTable.get(39040), headerMap)


        return mbApi.run(tradeApi) {
            it.getOrder(
                auth.id,
                auth.mac,
                StringTable.get(23056),
                auth.nonce,
                coinPair,
                id
            )
        }
    }

    /**
     * The preference is only stored and read through UserSession, with no API call.
     */
    override fun setOrderFilterPreference(position: Int) {
        userSession.setOrderFilterPreference(position)
    }

    override fun getOrderFilterPreference() = userSession.getOrderFilterPreference()
}
