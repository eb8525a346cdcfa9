/*
 * Polls orders for the current asset every 10 seconds and publishes them in ordersLiveData,
 * sending UI events such as loading state through events2. A single pollingJob is kept. Status
 * toggles and filter changes cancel it and relaunch it, so the next fetch reads the new state
 * right away. Cancelling an order takes two steps: setCancelTarget stores the pair and id and asks
 * for confirmation, then onBottomSheetResult runs the cancel. setAssetData must come before
 * polling can fetch anything.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.evlavan.components.view.simpleBottomSheet.SimpleBottomSheetType
import br.com.evlavan.model.asset.AssetData
import br.com.evlavan.model.order.Order
import br.com.evlavan.model.order.OrderFilterType
import br.com.evlavan.model.order.OrderResponseData
import br.com.evlavan.model.order.OrderStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrdersViewModel (
    private val ordersRepository: OrdersRepository,
    private val userPreferences: IntListener,
    private val resourceProvider: HasCount,
    private val cancelRepository: OrderApi
) : BaseViewModel() {

    val events2 = SingleEventLiveData<SealedPlaceholder>()
    val ordersLiveData: MutableLiveData<Resource<List<Order>>> = MutableLiveData()
    val cancelResults = SingleEventLiveData<Resource<OrderResponseData>>()
    var orderStatus = OrderStatus.OPEN
    private var filterType = OrderFilterType.NONE
    private var lastCancelId: Long? = null
    private var assetData: AssetData? = null
    private var coinPair: String? = null
    /**
     * If this first job runs before setAssetData, it finds no pair and completes. That leaves
     * pollingJob inactive, so a later setPolling launches a new job.
     */
    private var pollingJob: Job = launchPolling()

    fun setAssetData(assetData: AssetData) {
        this.assetData = assetData
        events2.postValue(OrderTypeFilter(resourceProvider.count))
    }

    fun start2() {
        setPolling(true)
    }

    fun showError() {
        events2.setValue(
            PageIndex(resourceProvider.count)
        )
    }

    fun setCancelTarget(coinPair: String, orderId: Long) {
        this.coinPair = coinPair
        this.lastCancelId = orderId
        events2.setValue(ConfirmOrderCancel)
    }

    fun onBottomSheetResult(type: SimpleBottomSheetType) {
        // Both a stored pair and an id are required, so without an earlier setCancelTarget the
        // sheet result is ignored.
        val pair = coinPair ?: return
        val id = lastCancelId?.toLong() ?: return
        if (type is SimpleBottomSheetType.CancelOrder) {
            cancelOrder(pair, id)
        }
    }

    private fun cancelOrder(coinPair: String, id: Long) {
        events2.setValue(OrdersLoading(false))
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                cancelRepository.placeOrder(coinPair, id)
            }
            if (result.status == ResultStatus.SUCCESS) {
                // If no list has been loaded yet, filtering starts from an empty list.
                val prev = ordersLiveData.value?.data.orEmpty()
                // Drops the order whose id matches the one in the response. When the response
                // carries no order, the predicate is false for every entry and the list stays
                // whole.
                val filtered = prev.filterNot { order ->
                    result.data?.order?.let { order.orderId == it.orderId } ?: false
                }
                ordersLiveData.postValue(Resource.success(filtered))
            }
            // Posted whatever the status, so observers see failures as well as successes.
            cancelResults.postValue(result)
        }
    }

    fun toggleOrderStatus() {
        // Flips between OPEN and FINISHED; any other value becomes OPEN.
        orderStatus = if (orderStatus == OrderStatus.OPEN) OrderStatus.FINISHED else OrderStatus.OPEN
        events2.setValue(OrderStatusChangedEvent(orderStatus))

        // A running loop is replaced instead of waiting for its 10 000 ms delay, so the next fetch
        // uses the new status at once.
        if (pollingJob.isActive) {
            events2.setValue(OrdersLoading(false))
            pollingJob.cancel()
            pollingJob = launchPolling()
            pollingJob.start()
        } else {
            setPolling(false)
        }
    }

    fun setFilter(position: Int) {
        // The position indexes OrderFilterType.values(), so a position outside that range throws.
        // The chosen position is also handed to userPreferences.
        filterType = OrderFilterType.values()[position]
        userPreferences.onValue(position)

        if (pollingJob.isActive) {
            events2.setValue(OrdersLoading(false))
            pollingJob.cancel()
            pollingJob = launchPolling()
            pollingJob.start()
        } else {
            setPolling(false)
        }
    }

    fun setPolling(active: Boolean) {
        events2.setValue(OrdersLoading(active))

        // A new job is launched only when none is active, which prevents parallel polling loops;
        // the loading flag is posted either way.
        if (!pollingJob.isActive) {
            pollingJob = launchPolling()
            pollingJob.start()
        }
    }

    fun stopPolling() {
        if (pollingJob.isActive) {
            pollingJob.cancel()
        }
    }

    fun restart() {
        setPolling(false)
    }

    private fun launchPolling() = viewModelScope.launch {
        // The first pair's id is used as the account id. Missing asset data or an empty pair list
        // ends the job with no fetch.
        val pair = assetData?.pairs?.firstOrNull() ?: return@launch

        // Runs until cancelled. The delay between fetches is where cancellation takes effect, and
        // each pass reads orderStatus and filterType afresh.
        while (true) {
            val result = withContext(Dispatchers.IO) {
                ordersRepository.fetchOrders(
                    accountId = pair.id,
                    status = orderStatus,
                    filter = filterType
                )
            }
            ordersLiveData.postValue(result)
            delay(10_000L)
        }
    }

}
