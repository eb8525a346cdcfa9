/*
 * Backs a referral screen through LiveData fields that the UI observes. loadReferral starts three
 * collectors in viewModelScope, one per repository flow, and then posts the mapper's result to
 * errorLiveData. trackShareClick sends analytics only when the daily eligibility check passes for
 * the event's channel, and resolveNavigation posts NullValue or OfflineValue depending on
 * connectivity.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import kotlinx.coroutines.launch

class TransactionViewModel(
    private val mgmRepository: BalanceRepository,
    private val walletRepository: BalanceFlowSource,
    private val userRepository: FeeLevelFlow,
    private val mapper: AccountPairBuilder,
    private val eligibility: DailyFlagChecker,
    private val featureFlags: ConnectivityChecker2,
    private val analytics: AnalyticsFacade,
) : BaseViewModel() {
    val referralLiveData = MutableLiveData<InviteLinkResult>()
    val promoLiveData = MutableLiveData<Constants>()
    val statsLiveData = MutableLiveData<Defaults28>()
    val errorLiveData = MutableLiveData<Caption>()
    val navigationLiveData = MutableLiveData<SealedBaseA>()

    /**
     * Decoded once per instance; both link builders append fixed pieces to it, and
     * buildReferralLink places the code between two of them.
     */
    private var referralBaseUrl = StringTable.decodeString(127)

    private fun observeMgmState() =
        viewModelScope.launch {
            mgmRepository.fetchBalances().collect(MgmStateCollector(viewModel = this@TransactionViewModel))
        }

    private fun observeWalletState() =
        viewModelScope.launch {
            walletRepository.balanceFlow().collect(WalletStateCollector(viewModel = this@TransactionViewModel))
        }

    private fun observeUserState() =
        viewModelScope.launch {
            userRepository.feeLevelFlow().collect(UserStateCollector(viewModel = this@TransactionViewModel))
        }

    private fun postResult(
        promoCode: String,
        code: String,
    ) {
        val resultTuple = mapper.build(promoCode, code)
        // LiveData.setValue must run on the main thread, so postResult and loadReferral must be
        // called from it.
        errorLiveData.setValue(resultTuple)
    }

    fun getReferralLink() = referralBaseUrl + StringTable.decodeString(130)

    fun buildReferralLink(code: String) = referralBaseUrl + StringTable.decodeString(132) + code + StringTable.decodeString(133)

    fun loadReferral(
        promoCode: String,
        code: String,
    ) {
        // Each call launches three new collecting coroutines; earlier ones keep running until
        // viewModelScope is cancelled, so repeated calls add collectors.
        observeMgmState()
        observeWalletState()
        observeUserState()
        postResult(promoCode, code)
    }

    fun trackShareClick(event: ShareEvent): Boolean {
        // Returns false with no analytics sent when the check fails; otherwise a click event and a
        // timed event are sent, both tagged with the target's tag, and it returns true.
        if (!eligibility.checkAndMarkDaily(event.channel)) {
            return false
        }
        analytics.trackEvent(Action.CLICK, Category.PLATFORM_MGM, StringTable.decodeString(135) + event.target.tag)
        analytics.trackTimedEvent(
            StringTable.decodeString(136) + event.target.tag,
            mapOf(
                StringTable.decodeString(137) to event.label,
                StringTable.decodeString(138) to event.channel,
            ),
        )
        return true
    }

    fun resolveNavigation() {
        navigationLiveData.setValue(if (featureFlags.isConnected()) NullValue else OfflineValue)
    }

    companion object {
        init {
            StringTable.registerClass(TransactionViewModel::class.java, 22)
        }
    }
}
