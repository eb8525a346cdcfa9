/*
 * Backs the account screen by turning user actions and feature settings into events for the view.
 * Construction runs three steps in order: it reports the user id and account type to analytics,
 * starts a fee level fetch when that feature is on, and posts the initial checked state. Most
 * actions post their outcome to kycStatusEvents, while KYC status results go to kycStatusStore and
 * fee level data to feeLevelEvents. The flag getters read settings at call time rather than
 * caching them.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import br.com.evlavan.feelevel.model.FeeLevelData
import br.com.evlavan.core.session.UserSession
import br.com.evlavan.model.account.PersonType
import br.com.evlavan.model.kyc.KYCStatusData
import br.com.evlavan.model.kyc.KYCTier
import kotlinx.coroutines.launch

/**
 * This is a ViewModel class for Account screen
 */
class AccountViewModel constructor(
    private val userId: String,
    private val accountType: String,
    private val tracker: FingerprintToggleListener,
    private val userData: Activatable,
    private val localAuth: Condition,
    private val securityService: BooleanCallback2,
    private val settings: FeatureConfig,
    private val userRepository: UserSession,
    private val feeLevelRepository: FeeLevelFetcher2,
    private val notificationService: ToggleListener,
    private val featureFlags: Visibility,
    private val kycRepository: KycStatusSource,
    private val termsService: ShareService,
    private val analytics: ResultListener
) : BaseViewModel() {

    /**
     * Shared stream for many event types: eligibility, checked and toggle states, tier choice,
     * accepted terms and contact options.
     */
    val kycStatusEvents = SingleEventLiveData<AccountScreenEvent>()
    /**
     * Receives a loading value and then the fetched status, in that order.
     */
    val kycStatusStore = SingleEventLiveData<Resource<KYCStatusData>>()
    val feeLevelEvents = SingleEventLiveData<FeeLevelData>()

    init {
        configureAnalytics()
        loadFeeLevel()
        postInitialState()
    }

    private fun configureAnalytics() {
        analytics.onComplete()
        analytics.onError(userId, accountType)
        analytics.onReset()
    }

    fun loadKycStatus() {
        // A missing user counts as eligible, because a null personType is not equal to J.
        val isEligibleForKyc = settings.features.kyc &&
                userRepository.getUserData()?.personType != PersonType.J

        // Eligibility is posted even when false, so the view can hide the KYC entry.
        kycStatusEvents.postValue(EnabledState(isEligibleForKyc))

        if (isEligibleForKyc) {
            viewModelScope.launch {
                // Loading is set at once, before the fetch suspends, so it reaches observers ahead
                // of the result.
                kycStatusStore.value = Resource.loading()
                val result = kycRepository.fetchStatus()
                kycStatusStore.postValue(result)
            }
        }
    }

    private fun loadFeeLevel() {
        if (settings.features.isFeeLevelEnabled) {
            viewModelScope.launch {
                // A null fee level posts nothing.
                feeLevelRepository.fetchFeeLevel()?.let { data ->
                    feeLevelEvents.postValue(FeeLevelData(data))
                }
            }
        }
    }

    /**
     * Reports the new value to the tracker first, then mirrors it to the view.
     */
    fun updateToggle(isChecked: Boolean) {
        tracker.onToggle(isChecked)
        kycStatusEvents.value = CheckedState(isChecked)
    }

    private fun postInitialState() {
        kycStatusEvents.postValue(CheckedState(userData.isActive()))
    }

    fun isIn1888Enabled2() = settings.features.isIn1888Enabled

    /**
     * Returns if the feature cancel account is enabled
     */
    fun isCancelAccountEnabled2() = settings.features.isCancelAccountEnabled

    /**
     * Posts the event for the KYC tiers NORMAL and VIP
     */
    fun onKycTierSelected(tier: KYCTier) {
        // Any tier other than NORMAL or VIP posts no event.
        if (tier == KYCTier.NORMAL) {
            kycStatusEvents.value = NormalKycTierSelected
        } else if (tier == KYCTier.VIP) {
            kycStatusEvents.value = NoneState
        }
    }

    fun isLocalAuthAvailable() = localAuth.isActive()

    fun setPrivacy(visible: Boolean) {
        securityService.onResult(visible)
        kycStatusEvents.postValue(ToggleState(visible))
    }

    /**
     * Returns if the feature mgm is enabled
     */
    fun isMgmEnabled3() = settings.features.isMgmEnabled

    /**
     * Returns if the Zendesk help center is enabled
     */
    fun isHelpCenterEnabled() = settings.features.isHelpCenterZendeskEnabled

    /**
     * Enables notifications before telling the view the terms were accepted.
     */
    fun onAcceptTerms() {
        notificationService.onChanged(true)
        kycStatusEvents.postValue(AccountTermsAccepted)
    }

    fun isBlocked() = featureFlags.isVisible

    fun hasRequiredDocuments() = termsService.isEnabled()

    fun isAccountVerified() = settings.isEnabledF2

    /**
     * Reads the contact flag on each call, so repeated calls can post different states.
     */
    fun loadUserProfile() {
        val aemContactEnabled = settings.isAemEnabled()
        kycStatusEvents.postValue(ContactOptionState(aemContactEnabled))
    }
}
