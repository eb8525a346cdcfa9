/*
 * Drives a cash-out screen: it holds the typed amount text and the balance, limits and fees that
 * bound it, checks the amount against them and submits the request. Data comes in through
 * callbacks launched in viewModelScope for balance, limits, user info and KYC status. Results go
 * out as one-shot events on resultLiveData and closeLiveData. The companion lets outside code
 * write the private-set limit fields and reach private methods. Both submit paths dereference
 * bankAccount with !!, so setBankAccountAndConfirmed must run before them.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import br.com.evlavan.cashout.model.BankAccountModel
import br.com.evlavan.corekotlin.replaceMoneyChars
import br.com.evlavan.corekotlin.round
import br.com.evlavan.core.session.UserSession
import br.com.evlavan.model.account.PersonType
import br.com.evlavan.model.cashout.CashOut
import br.com.evlavan.model.kyc.KYCStatus
import br.com.evlavan.model.kyc.KYCStatusData
import br.com.evlavan.model.kyc.KYCTier
import br.com.evlavan.model.user.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.math.RoundingMode

class CashOutViewModel(
    private val balanceRepository: BalanceSource2,
    private val cashOutLimitRepository: CashOutLimitSource,
    private val cashOutUseCase: CashOutApi3,
    private val sessionManager: FeaturesProvider2,
    private val kycRepository: KycStatusSource,
    private val userRepository: UserSession,
    private val accountRepository: SuspendEmitter,
    private val firebaseConfig: FeatureConfig
) : BaseViewModel(), CampaignListener<CashOut> {
    /**
     * Carries screen results such as limit hints, error codes, token prompts and closing.
     */
    val resultLiveData = SingleEventLiveData<BaseLimit>()
    /**
     * Carries events that hide the info view, posted on reset and on callback completion.
     */
    val closeLiveData = SingleEventLiveData<StateBase>()

    private var loading: Boolean = false

    var kycStatusData: KYCStatusData? = null

    var bankAccount: BankAccountModel? = null
    var kycEnabled = false
        private set
    var userInfo: UserInfo? = null
    var confirmed = false
    /**
     * Raw amount text as typed; every check and submit reads it through parseAmount.
     */
    var amount: String = HiddenStrings.decodeString(5944)
    var dailyLimit: BigDecimal = BigDecimal(0.0)
        private set
    var minimumAmount: BigDecimal = BigDecimal(0.0)
        private set
    var savingsMaxAmount: BigDecimal = BigDecimal(0.0)
        private set
    var netAmount: BigDecimal = BigDecimal(0.0)
        private set
    var availableAmount: BigDecimal = BigDecimal(0.0)
        private set
    var feeAmount: BigDecimal = BigDecimal(0.0)
        private set
    var transferAmount: BigDecimal = BigDecimal(0.0)
        private set

    /**
     * Tiers other than GOLD, VIP and NORMAL give a null tier with the real status; with no KYC
     * data both halves are null.
     */
    fun getKycTierAndStatus(): Pair<Tier?, KYCStatus?> {
        return kycStatusData?.let { data ->
            val role = when (data.tier) {
                KYCTier.GOLD -> Tier.GOLD
                KYCTier.VIP -> Tier.VIP
                KYCTier.NORMAL -> Tier.NORMAL
                else -> null
            }
            role to data.status
        } ?: (null to null)
    }


    /** The amount that the top-level [app.ui.parseAmount] reads from the text. */
    fun parseAmount(it: String): BigDecimal = app.ui.parseAmount(it)

    // Fees apply only when both the fixed and the percent part are set
    fun calculateTotalFee(amount: BigDecimal): BigDecimal {
        // Any exception while reading or computing the fee yields zero instead of failing.
        // Example: amount 12.34, percent 2, fixed 1.5 gives 24.68, divided by 100 at scale 2 with
        // HALF_EVEN is 0.25, plus 1.5 is 1.75.
        return try {
            val fixed = bankAccount?.fees?.fixedAmount?.let { BigDecimal(it) } ?: BigDecimal(0.0)
            val percent = bankAccount?.fees?.percentValue?.let { BigDecimal(it) } ?: BigDecimal(0.0)

            if (fixed != BigDecimal.ZERO && percent != BigDecimal.ZERO) {
                amount.multiply(percent)
                    .divide(BigDecimal(100), RoundingMode.HALF_EVEN)
                    .add(fixed)
            } else {
                BigDecimal(0.0)
            }
        } catch (e: Exception) {
            BigDecimal(0.0)
        }
    }

    /**
     * Same rule as calculateTotalFee without the fixed part; only a NumberFormatException is
     * caught here.
     */
    fun calculatePercentFee(amount: BigDecimal): BigDecimal {
        return try {
            val fixed = bankAccount?.fees?.fixedAmount?.let { BigDecimal(it) } ?: BigDecimal(0.0)
            val percent = bankAccount?.fees?.percentValue?.let { BigDecimal(it) } ?: BigDecimal(0.0)

            if (fixed != BigDecimal.ZERO && percent != BigDecimal.ZERO) {
                amount.multiply(percent)
                    .divide(BigDecimal(100), RoundingMode.HALF_EVEN)
            } else {
                BigDecimal(0.0)
            }
        } catch (e: NumberFormatException) {
            BigDecimal(0.0)
        }
    }



    /**
     * Net is amount minus the full fee, so with the 1.75 fee above 12.34 becomes 10.59.
     */
    fun calculateNetAmount(amount: BigDecimal): BigDecimal {
        return try {
            amount.subtract(calculateTotalFee(amount))
        } catch (e: NumberFormatException) {
            BigDecimal(0.0)
        }
    }

    /**
     * A zero minimum means limits have not been set, so no amount passes yet.
     */
    fun hasMinimumAmount(): Boolean =
        minimumAmount != BigDecimal.ZERO && parseAmount(amount) >= minimumAmount

    /**
     * The cap is the lower of dailyLimit and either savingsMaxAmount for a savings account or
     * availableAmount otherwise. Example: daily 500, available 300 gives cap 300. A zero balance
     * always fails.
     */
    fun isAmountValid(): Boolean {
        val amountMax = if (isSavingsAccount()) savingsMaxAmount else availableAmount
        return amount != HiddenStrings.decodeString(5955) && availableAmount != BigDecimal.ZERO && hasMinimumAmount() &&
                if (dailyLimit < amountMax) parseAmount(amount) <= dailyLimit else parseAmount(amount) <= amountMax
    }

    fun updateAmountHint() {
        // Takes the lower of dailyLimit and availableAmount, rounds it and posts it inside the
        // hint text.
        val compare = if (dailyLimit < availableAmount) dailyLimit else availableAmount
        val roundedLimit = compare.round()
        val formattedMessage = HiddenStrings.decodeString(5962).format(roundedLimit)
        val fullMessage = HiddenStrings.decodeString(5964) + formattedMessage
        resultLiveData.postValue(CurrentLimit(fullMessage))
    }

    fun isSavingsAccount(): Boolean = bankAccount?.accountType == AccountType.POUPANCA

    fun getTermsUrl(): String? = firebaseConfig.webViewUrls.firstOrNull { it.name == HiddenStrings.decodeString(5956) }?.url

    /**
     * When no entry matches, toString on null gives the text "null".
     */
    fun getHelpUrl(): String = firebaseConfig.webViewUrls.firstOrNull { it.name == HiddenStrings.decodeString(5957) }?.url.toString()

    fun setBankAccountAndConfirmed(bankAccount: BankAccountModel?, confirmed: Boolean) {
        this.bankAccount = bankAccount
        this.confirmed = confirmed
    }

    fun openSupport() {
        resultLiveData.postValue(ShowKycPromptState)
    }

    private fun resetState() {
        resultLiveData.postValue(CloseScreenState)
        closeLiveData.postValue(HideInfoState)
    }

    /**
     * Starts balance collection, stores the flag, then subscribes to user info; both loads run in
     * their own coroutines.
     */
    fun updateLoading(loading: Boolean) {
        loadBalance()
        this.loading = loading
        subscribeToAccounts()
    }

    companion object {
        fun resetStateStatic(viewModel: CashOutViewModel) = viewModel.resetState()
        fun loadUserStateStatic(viewModel: CashOutViewModel) = viewModel.loadUserState()
        fun setNetAmount(viewModel: CashOutViewModel, value: BigDecimal) { viewModel.netAmount = value }
        fun setDailyLimit(viewModel: CashOutViewModel, value: BigDecimal) { viewModel.dailyLimit = value }
        fun setSavingsMaxAmount(viewModel: CashOutViewModel, value: BigDecimal) { viewModel.savingsMaxAmount = value }
        fun setMinimumAmount(viewModel: CashOutViewModel, value: BigDecimal) { viewModel.minimumAmount = value }
        fun setAvailableAmount(viewModel: CashOutViewModel, value: BigDecimal) { viewModel.availableAmount = value }
        fun setFeeAmount(viewModel: CashOutViewModel, value: BigDecimal) { viewModel.feeAmount = value }
        fun setTransferAmount(viewModel: CashOutViewModel, value: BigDecimal) { viewModel.transferAmount = value }
    }

    private fun loadBalance() = viewModelScope.launch {
        balanceRepository.collectBalance(BalanceCallback(this@CashOutViewModel))
    }

    /**
     * Legal-person users (PersonType.J) skip the KYC fetch and go straight to limits. For others
     * the status is fetched on the IO dispatcher, and an error result resets the screen instead of
     * loading limits.
     */
    private fun loadUserState() {
        kycEnabled = sessionManager.getFeatures().kyc
        val isPj = userRepository.getUserData()?.personType == PersonType.J

        if (!isPj) {
            viewModelScope.launch {
                val kycResponse = withContext(Dispatchers.IO) { kycRepository.fetchStatus() }
                if (kycResponse.status == ResultStatus.ERROR) {
                    resetState()
                } else {
                    kycStatusData = kycResponse.data
                    fetchCashOutLimits()
                }
            }
        } else {
            fetchCashOutLimits()
        }
    }

    private fun fetchCashOutLimits() = viewModelScope.launch {
        cashOutLimitRepository.emit(CashOutLimitCallback(this@CashOutViewModel))
    }

    /**
     * Callback end for the cash-out request hides the info view.
     */
    override fun onComplete() {
        closeLiveData.postValue(HideInfoState)
    }

    override fun onValue(value: CashOut) {
        resultLiveData.postValue(DefaultObject)
    }

    /**
     * Forwards the error code, possibly null, as a CashOutErrorState.
     */
    override fun onIndexChanged(filter: Int?) {
        resultLiveData.postValue(CashOutErrorState(filter))
    }

    fun submitCashOut() {
        viewModelScope.launch {
            val type = bankAccount!!.accountType.number
            val cleanAmount = parseAmount(amount).toString()

            // When both token flags are on and the user can register an embed token, only
            // CashOutTokenRequired is posted and no cash-out is requested.
            if (firebaseConfig.isTokenEnabled && firebaseConfig.isEmbedTokenEnabled) {
                val embedEnabled = userInfo?.flagsToken?.canRegisterEmbedToken == true
                // When both flags are on and the user can register an embed token, only
                // CashOutTokenRequired is posted and no cash-out is requested.
                if (embedEnabled) {
                    resultLiveData.postValue(CashOutTokenRequired)
                    return@launch
                }
            }
            // Otherwise the request goes through CallDefaults with the amount as plain decimal
            // text and the account id and type number.
            CallDefaults.requestCashOut(cashOutUseCase, this@CashOutViewModel, cleanAmount, bankAccount!!.id, type)
        }
    }

    private fun subscribeToAccounts() {
        viewModelScope.launch {
            accountRepository.emit(UserInfoCallback(this@CashOutViewModel), true)
        }
    }

    /**
     * A null token sends nothing; the amount and type are read before the coroutine starts.
     */
    fun submitWithToken(tokenInput: String? = HiddenStrings.decodeString(5945)) {
        val type = bankAccount!!.accountType.number
        val cleanAmount = parseAmount(amount).toString()

        viewModelScope.launch {
            tokenInput?.let {
                cashOutUseCase.requestCashOut(this@CashOutViewModel, cleanAmount, bankAccount!!.id, type, it)
            }
        }
    }

}

/**
 * Strips money characters and reads the digits as cents. Example: cleaned text "1234" becomes 1234
 * divided by 100, 12.34. Text that still does not parse gives zero.
 */
fun parseAmount(it: String): BigDecimal {
    return try {
        BigDecimal(it.replaceMoneyChars().trim()).divide(BigDecimal(100))
    } catch (e: NumberFormatException) {
        BigDecimal.ZERO
    }
}
