package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

public class PatrimonyViewModel(
  private val walletCacheUseCase: ToggleHolder,
  private val homeUseCase: StateFlowBridge,
  private val cashOutRepository: CashOutRepository,
  private val isMerchantUseCase: CampaignResultProvider
 ):ViewModel() {
    private val _uiState = MutableStateFlow<TermsTag>(EqualitySingleton)
    private var homeJob: Job? = null
    /**
     * WhileSubscribed(5000) keeps the upstream alive for five seconds after the last collector
     * leaves.
     */
    val uiState = _uiState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = EqualitySingleton

    )

    init {
        homeObserver()
    }

    /**
     * Visibility is saved before observing again, so the next emission reflects it.
     */
    fun setVisibility(visibility: Boolean) {
        viewModelScope.launch {
            walletCacheUseCase.setActive(visibility)
            homeObserver()
        }
    }

    fun homeObserver() {
        // NoneTermsTag is shown until the combined sources emit.
        _uiState.tryEmit(NoneTermsTag)
        homeJob?.cancel()
        homeJob = viewModelScope.launch {
            homeUseCase.observeState().combine(isMerchantUseCase.fetch()) { state, settings ->
                if (state is BalanceVisibilityError || settings is FailedResult) {
                    return@combine _uiState.tryEmit(PatrimonyLoadError)
                }

                if (isSupported(state) && settings is SuccessResult) {
                    // isToShow is true only while the balance is shown.
                    val isShown = state is BalanceShown
                    val isSalesmanOrOwner = settings.value
                    // A table string is used when no formatted amount is available.
                    val balanceValue = isSalesmanOrOwner.availableAmount?.formatted ?: StringTable.decodeString(50919)
                    val balanceModel = BalanceVisibility(
                        balance = balanceValue,
                        isToShow = isShown)
                    return@combine _uiState.tryEmit(SettingsState(settings = balanceModel))
                }

                // States that are unsupported or not successful fall back to NoneTermsTag.
                _uiState.tryEmit(NoneTermsTag)

            }.catch {
                _uiState.tryEmit(PatrimonyLoadError)
            }.collect()
        }
    }

    /**
     * BigDecimal(0.00) is built from a double, giving 0 with scale 0, not 0.00.
     */
    fun setAmount(amount: BigDecimal = BigDecimal(0.00)) {
        viewModelScope.launch {
            // Nothing is saved when loadSettings returns null.
            cashOutRepository.loadSettings()?.let { settings ->
                cashOutRepository.saveSettings(settings.copy(amount = amount))
            }
        }
    }


    /** The home state is supported once the eligibility is known. */
    private fun isSupported(state: ResultBranch): Boolean = state is BalanceShown || state is BalanceHidden

    companion object


}
