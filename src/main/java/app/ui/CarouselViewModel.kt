/*
 * Drives year selection for a carousel screen. It holds the list of years and the selected index,
 * and pushes one-shot UI states through a single LiveData. Navigation actions also log analytics
 * events.
 */
package app.ui

class CarouselViewModel(
    private val years: List<Long>,
    private val analytics: AnalyticsFacade
) : BaseViewModel() {

    private val state = SingleEventLiveData<FeeHelpers>()
    /**
     * Starts at 0, so onNext before any selection uses the first year.
     */
    private var index = 0

    init {
        // Throws if years is empty, so callers must pass at least one year.
        state.postValue(SelectedYear(years.first()))
    }

    fun getState() = state

    fun showLoading() {
        state.postValue(EmptyResult4)
    }

    fun showItems() {
        state.postValue(YearsSelection(index, years))
    }

    fun onNext() {
        analytics.logEvent(
            StringTable.decodeString(13077),
            mapOf(StringTable.decodeString(13078) to StringTable.decodeString(13079)),
        )
        // Uses the last index set by selectItem.
        state.postValue(Period(years[index]))
    }

    fun selectItem(d: Int) {
        // The index is stored before the lookup, so an out-of-range d throws at years[d] after
        // index has already changed.
        index = d
        state.postValue(SelectedYear(years[d]))
    }

    fun onBack() {
        analytics.logEvent(
            StringTable.decodeString(13074),
            mapOf(StringTable.decodeString(13075) to StringTable.decodeString(13076)),
        )
        state.postValue(EmptyAction3)
    }
}
