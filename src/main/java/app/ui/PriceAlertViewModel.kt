/*
 * Drives the price alert screen. It pages alerts, remembers the alert the user picked, and deletes
 * that alert. selectAlert stores the item, logs a click and posts SELECTED. deleteAlert logs a
 * click, then deletes the stored item, with progress going to loadingState and success going to
 * events. selectAlert must run first, because deletion needs the stored item's id.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import br.com.evlavan.model.wallet.ItemResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class PriceAlertViewModel(
    private val pagingRepository: PagingRepository,
    private val alertService: AlertService,
    private val analyticsHandler: AnalyticsFacade,
) : BaseViewModel() {

    /**
     * Set only by selectAlert; null until then.
     */
    private var selectedItemResponse: ItemResponse? = null

    private val events = SingleEventLiveData<AlertStates>()
    fun getEvents(): SingleEventLiveData<AlertStates> = events

    private val loadingState = MutableLiveData<Resource<Boolean>>()
    fun getLoadingState(): MutableLiveData<Resource<Boolean>> = loadingState

    fun pagedAlerts(baseCurrency: String?, quoteCurrency: String?) =
        pagingRepository.fetchWithDefaults(baseCurrency, quoteCurrency)

    fun selectAlert(item: ItemResponse, baseCurrency: String?, quoteCurrency: String?) {
        selectedItemResponse = item
        analyticsHandler.trackEvent(
            action = Action.CLICK,
            category = Category.PLATFORM_PRICE_ALERT,
            label = HiddenStrings.decodeString(8482) + baseCurrency + HiddenStrings.decodeString(8483) + quoteCurrency,
        )
        events.postValue(AlertStates.SELECTED)
    }

    fun deleteAlert(baseCurrency: String?, quoteCurrency: String?) {

        analyticsHandler.trackEvent(
            action = Action.CLICK,
            category = Category.PLATFORM_PRICE_ALERT,
            label = HiddenStrings.decodeString(8484) + baseCurrency + HiddenStrings.decodeString(8485) + quoteCurrency,
        )

        viewModelScope.launch {
            // With no selected item, or a null id, the coroutine returns before any request or
            // loading state.
            alertService.deleteAlert(selectedItemResponse?.id ?: return@launch)
                .onStart {
                    // Loading starts as Resource.loading() and ends as success(true) once the
                    // server confirms the deletion (see DeleteResponseCollector), or as an error.
                    loadingState.postValue(Resource.loading())
                }.catch {
                    // Any failure in the flow turns the loading state into an error, and no
                    // SUCCESS event is posted.
                    loadingState.postValue(Resource.error<Boolean>())
                }.collect {
                    // SUCCESS is posted only when success is exactly true; null or false posts
                    // nothing here. Every response still goes to DeleteResponseCollector.
                    if (it.responseData?.success == true) events.postValue(AlertStates.SUCCESS)
                    DeleteResponseCollector(this@PriceAlertViewModel).emit(it)
                }
        }
    }
}
