package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.evlavan.core.session.UserSession
import br.com.evlavan.model.chart.Interval
import br.com.evlavan.welcome.domain.entity.WelcomeAssetEntity
import kotlinx.coroutines.launch

/**
 * This is a ViewModel class for Welcome screen
 */
internal class WelcomeViewModel3 constructor(
    private val assetRepository: WelcomeAssetSource,
    private val userStatusProvider: FeaturesProvider2,
    private val userSession: UserSession,
    private val logoutHelper: LogoutHandler,
    private val accountCleaner: Resettable,
    private val tradeCleaner: RefreshDelegate,
    private val orderCleaner: DelegatingAction,
    private val signInTracker: EventLogger,
    private val deviceLocker: ToggleListener,
    private val sessionPolicy: ExpiryCheck,
    private val sessionTimer: AttemptsCleaner,
    private val welcomeRepository: AsyncStringHandler
) : BaseViewModel() {

    val navigationEvents = SingleEventLiveData<WelcomeNavigationEvent>()

    val welcomeAssets = MutableLiveData<List<WelcomeAssetEntity>>()
    val tags = MutableLiveData<List<String>>()

    fun loadWelcomeAssets() {
        welcomeAssets.value = assetRepository.loadAssets()
        // Each load replaces the tag list with the same six string-table entries.
        tags.value = listOf(StringTable.decodeString(9850), StringTable.decodeString(9851), StringTable.decodeString(9852), StringTable.decodeString(9853), StringTable.decodeString(9854), StringTable.decodeString(9855))
    }

    /**
     * Posts the navigation event that matches the login status.
     */
    fun checkAuthAndNavigate() {
        navigationEvents.postValue(if (isUserAuthenticated()) ConfirmState else LoginRequested)
    }

    fun notifyDismissed() {
        navigationEvents.postValue(SignupRequested)
    }

    fun notifyRetry() {
        navigationEvents.postValue(LogoutSheetRequested)
    }

    /**
     * Translates the interval index to an Interval object, falling back to the last one.
     */
    private fun intervalFromIndex(index: Int): Interval {
        // Any out-of-range index, negative or too large, falls back to the last Interval. With
        // five values, index 7 or -1 both give values()[4].
        return try {
            return Interval.values()[index]
        } catch (e: ArrayIndexOutOfBoundsException) {
            Interval.values()[Interval.values().size - 1]
        }
    }

    /**
     * It sets the interval filter of the chart.
     */
    fun setIntervalFilter(index: Int, position: Int) {
        navigationEvents.value = IntervalPosition(intervalFromIndex(index), position)
    }

    fun resetAndSetInterval(index: Int, position: Int) {
        // This uses setValue, not postValue, so both events reach observers in this order.
        // postValue would keep only the last pending value. It must run on the main thread.
        navigationEvents.value = CoinPosition(position)
        navigationEvents.value = IntervalPosition(intervalFromIndex(index), position)
    }

    /**
     * Check if the user is logged in, in case yes it will refresh the user information;
     * otherwise will show the buttons for the login process.
     */
    fun logout() {
        // The order filter is cleared in every branch, before the auth check.
        userSession.clearOrderFilter()
        if (isUserAuthenticated()) {
            refreshWelcomeAssets()
            navigationEvents.postValue(EmptyState24)
        } else if (userStatusProvider.getFeatures().signIn) {
            navigationEvents.postValue(ActionButtonsShown)
        } else {
            // setValue on both lines, for the same ordering reason as resetAndSetInterval.
            navigationEvents.value = ButtonsVisibleState
            navigationEvents.value = EmptyState15
        }
    }

    /**
     * Clear user session,
     * reset the user information,
     * trigger event for showing the buttons
     */
    fun clearSession() {
        logoutHelper.logout()
        accountCleaner.reset()
        // postValue delivers later on the main thread, so observers may see this after both
        // cleaners below have run.
        navigationEvents.postValue(ButtonsVisibleState)
        tradeCleaner.refresh()
        orderCleaner.execute()
    }

    fun lockDevice() {
        userSession.setDeviceLocked(true)
    }

    fun isDeviceLocked() = userSession.isDeviceLocked()

    fun isUserAuthenticated() = userSession.isUserAuthenticated()

    fun trackEvent(key: String?, origin: String?) {
        signInTracker.log(key, origin)
    }

    /**
     * Expiry is judged against current wall-clock milliseconds. If the session has expired,
     * biometric state is never posted.
     */
    fun onAuthRequested(isDeviceLocked: Boolean) =
        if (sessionPolicy.isExpired(System.currentTimeMillis())) {
            handleSessionExpired()
        } else {
            postBiometricState(isDeviceLocked)
        }

    private fun handleSessionExpired() {
        deviceLocker.onChanged(false)
        sessionTimer.execute()
        navigationEvents.postValue(EmptyState58)
    }

    private fun postBiometricState(isDeviceLocked: Boolean) =
        navigationEvents.postValue(
            if (isDeviceLocked and userSession.isFingerPrintEnabled()) {
                Unloaded
            } else {
                Idle8
            }
        )

    private fun refreshWelcomeAssets() {
        // The sync runs on AppDispatchers.io and is cancelled with viewModelScope when the ViewModel
        // is cleared.
        viewModelScope.launch(AppDispatchers.IO) {
            welcomeRepository.process("")
        }
    }
}
