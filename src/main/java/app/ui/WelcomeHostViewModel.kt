package app.ui

import androidx.lifecycle.MutableLiveData
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category

class WelcomeHostViewModel(
    private val remoteConfig: FeaturesProvider2,
    private val analytics: AnalyticsFacade,
    private val navigator: EventTracker3
) : BaseViewModel() {

    val welcomeState = MutableLiveData<SealedBase22>()
    val events = SingleEventLiveData<WelcomePageEvent>()

    /**
     * The welcome state is posted once on construction, so later remote config changes are not
     * picked up.
     */
    init {
        updateWelcomeState()
    }

    fun onOptionSelected(position: Int) {
        // Only position 0 is tracked with the first label; every other position uses the second
        // label.
        trackClick(isFirst = position == 0)
        // postValue lets this be called from any thread, and LiveData delivers it on the main
        // thread.
        events.postValue(
            PagePosition(
                position = position
            )
        )
    }

    private fun updateWelcomeState() {
        // The flag picks which welcome variant is shown.
        val welcomeState = when(remoteConfig.getFeatures().isNewWelcomeEnabled) {
            true -> NewWelcomeState
            false -> LegacyWelcomeState
        }
        this.welcomeState.postValue(welcomeState)
    }

    private fun trackClick(isFirst: Boolean) {
        val label = if (isFirst) StringPool.get(46222)
        else StringPool.get(46223)
        analytics.trackEvent(
            action = Action.CLICK,
            category = Category.UNLOGGED,
            label = label
        )
    }

    fun navigate(taskBuilder: TaskBuilder) {
        navigator.setTrackingConfig(taskBuilder)
    }
}
