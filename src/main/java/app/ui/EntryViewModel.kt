/*
 * Turns navigation-source events into one-shot screen states for an entry screen. onResume either
 * emits ResumeState when embedded, or starts one collection of eventSource's flow for cameFrom in
 * viewModelScope. Each event becomes a ScreenEvent on uiState, sometimes after a repository lookup
 * or a preference flag write. The public show methods and onBackPressed push fixed states straight
 * onto the same uiState, so whichever state is set last is the one observers get.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import br.com.evlavan.core.views.navigator.factory.CameFrom
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EntryViewModel(
    private val preferences: LoadingListener,
    private val session: Checkable,
    private val loginRepository: AssetInfoRepository,
    private val eventSource: CameFromDestinationProvider,
    private val embedded: Boolean,
    private val cameFrom: CameFrom,
) : BaseViewModel() {

    val uiState = SingleEventLiveData<ScreenEvent>()

    /**
     * Kept so that repeated onResume calls don't start a second collector. It stays null in
     * embedded mode, because collectEvents is never reached there.
     */
    private var eventsJob: Job? = null

    fun onResume() {
        if (embedded) {
            uiState.setValue(ResumeState)
        } else {
            collectEvents()
        }
    }

    private fun collectEvents() {
        // A finished or cancelled job fails this check and is replaced, so collection starts again
        // on a later resume.
        if (eventsJob?.isActive == true) return
        eventsJob = eventSource.observeState(cameFrom)
            .onEach { event ->
                when (event) {
                    TierErrorState -> uiState.postValue(DoneState)

                    is FormEvent -> {
                        when (event) {
                            IdleState51 -> uiState.postValue(ReadyState3)
                            is CpfChanged -> fetchToken(event.cpf)
                            is CpfValue2 -> {
                                // The extra true argument is what sets this apart from the
                                // CpfValue path, which builds MenuOption with its default.
                                uiState.setValue(MenuOption(Screen2.FIRST_SCREEN, event.cpf, true))
                                // Only the DASHBOARD origin turns on the Authy flag here. Other
                                // origins just navigate to FIRST_SCREEN.
                                if (cameFrom == CameFrom.DASHBOARD) { setAuthyEnabled(true) }
                            }
                            KycUnderReview -> uiState.postValue(DismissAction2)
                            is CpfValue -> {
                                // If the session check reports disabled, the screen goes to
                                // FIRST_SCREEN and the Authy flag is set. Otherwise it goes to
                                // MAIN_SCREEN and the embed-token flag is set instead.
                                if (!session.isEnabled()) {
                                    uiState.setValue(MenuOption(Screen2.FIRST_SCREEN, event.cpf))
                                    setAuthyEnabled(true)
                                } else {
                                    uiState.setValue(MenuOption(Screen2.MAIN_SCREEN, event.cpf))
                                    setEmbedTokenEnabled(true)
                                }
                            }
                            is AccountVerificationState -> uiState.setValue(TwoFactorBannerState(bannerEnabled = true, cpf = event.status, state2faScreen = event.message))
                            // The banner event above passes status as cpf and message as
                            // state2faScreen. This one only turns the banner off.
                            AccountVerificationOrReviewRequired -> uiState.setValue(TwoFactorBannerState(bannerEnabled = false))
                            // Each two-factor event selects an AuthyMode, and only
                            // TwoFactorSetupState carries its status along as the cpf.
                            TwoFactorCodeRequired -> uiState.setValue(AuthyState(mode = AuthyMode.WITH_EMBED_TOKEN))
                            is TwoFactorSetupState -> uiState.setValue(AuthyState(mode = AuthyMode.WITH_NO_EMBED_TOKEN, cpf = event.status))
                            NoOpContext -> uiState.setValue(AuthyState(mode = AuthyMode.AUTHY_DISABLED))
                            TwoFactorActivationRequired -> uiState.setValue(AuthyState(mode = AuthyMode.AUTHY_ENABLED))
                            else -> Unit
                        }
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Runs inside the collector's coroutine, so the flow waits for this lookup before it handles
     * the next event. Idle13 leads to the same DoneState as showSuccess, while TokenState carries
     * its token into TokenResultState.
     */
    private suspend fun fetchToken(cpf: String) {
        when (val response = loginRepository.fetchAssetInfo(cpf)) {
            Idle13 -> showSuccess()
            is TokenState -> uiState.setValue(TokenResultState(response.token))
        }
    }

    fun showLoading() = uiState.setValue(IdleScreen)

    fun showHome() = uiState.setValue(EmptyViewState)

    /**
     * The Authy flag is stored through setLoading on the LoadingListener, and the embed-token flag
     * below through setRefreshing.
     */
    private fun setAuthyEnabled(active: Boolean) = preferences.setLoading(active)

    private fun setEmbedTokenEnabled(active: Boolean) = preferences.setRefreshing(active)

    fun showSuccess() = uiState.setValue(DoneState)

    fun showWelcome() = uiState.setValue(OpenKycScreenState)

    /**
     * Embedded mode reports EmbeddedBackPressed. Otherwise it emits DismissState, the same state
     * that showEmpty sets.
     */
    fun onBackPressed() {
        if (embedded) uiState.setValue(EmbeddedBackPressed) else uiState.setValue(DismissState)
    }

    fun showEmpty() = uiState.setValue(DismissState)
}
