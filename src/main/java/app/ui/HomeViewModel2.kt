/*
 * Loads and holds the home tab's state for the fragment. A swipe refresh runs launchSwipeUpdate,
 * which posts UserInfoResetState and then has userInfoFetcher deliver a HomeUserInfoCallback; that
 * callback stores the user and posts to featureEvents, which userState maps to a loading, loaded
 * or error state. loadBalance reads the swipeUpdate flag that launchSwipeUpdate sets, and
 * onBalanceLoaded clears it, so the two calls bracket one refresh. Shortcuts and home content are
 * built here from feature flags and posted with postValue, so these methods may be called from any
 * thread.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.ui.BundleMapper.toBundle
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.firebase.model.PortfolioDistributionLabels
import br.com.evlavan.model.feature.Features
import br.com.evlavan.model.portfolio.CategoryData
import br.com.evlavan.model.portfolio.PortfolioData
import br.com.evlavan.model.user.UserInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import java.math.BigDecimal

/**
 * View model of the home tab: the user, the balance, the shortcuts, the onboarding and the
 * campaign actions. The user and balance loads report through [HomeUserInfoCallback] and
 * [PortfolioDataCallback].
 */
class HomeViewModel2 internal constructor(
    private val portfolioHandler: PortfolioActionHandler,
    private val userInfoFetcher: SuspendEmitter,
    private val timeSource: TimeSource,
    private val userByCpfFetcher: TextEmitter,
    private val referralAvailability: Availability,
    val portfolioRepository: LoginStateListener,
    private val featureConfig: FeatureConfig,
    val summaryData: FeaturesProvider2,
    private val cardSource: ResultSource,
    private val tosAcceptance: TermsAcceptanceAction,
    private val cardDataFactory: CardDataFactory,
    private val mediaCache: MediaCache,
    private val seenFlagWriter: SeenFlagWriter,
    private val userState2: UserState,
    val termsPreferences: Validatable,
    private val mgmPredicate: Predicate
) : BaseViewModel() {

    /**
     * Null until HomeUserInfoCallback calls setUserInfo; shouldShowMgm and the callback's terms
     * check read it.
     */
    var userInfo: UserInfo? = null
        private set

    /** Raw user load events: [TermsOfServiceState], [UserInfoFailedState], [UserInfoResetState]. */
    val featureEvents = MutableLiveData<Any>()

    /** Raw portfolio load events: [PortfolioLoading], [SwipeState], [PortfolioSummary]. */
    val dialogEvents = MutableLiveData<Any>()

    /**
     * Each featureEvents value is mapped on the main thread; UserInfoResetState and any other
     * value become UserLoading, so a refresh first shows loading.
     */
    val userState: LiveData<Any> = featureEvents.map { event ->
        when (event) {
            is TermsOfServiceState -> UserLoaded(event.userInfo, event.isShowTos)
            // UserInfoFailedState is matched by equality, not by type.
            UserInfoFailedState -> UserLoadError
            else -> UserLoading
        }
    }

    /**
     * The same object as dialogEvents, exposed read-only; portfolio events reach observers
     * unmapped.
     */
    val balanceState: LiveData<Any> = dialogEvents

    val webViewEvents = SingleEventLiveData<Any>()

    /**
     * Carries both HomeContent from loadCardsAndOverview and OpenHelpCenter from openHelpCenter,
     * so observers must tell them apart by type.
     */
    val homeContent = MutableLiveData<Any>()

    val campaignActions = SingleEventLiveData<Any>()

    val shortcuts = MutableLiveData<List<IconSpec>>()

    val notificationCount = MutableLiveData<Int>()

    /**
     * Replay is zero, so a collector that subscribes late never sees earlier values; the single
     * extra buffer slot lets tryEmit succeed while a collector is busy.
     */
    private val _cardNavigation = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    val cardNavigation: SharedFlow<Boolean> = _cardNavigation

    /** The labels whose titles replace the portfolio category names. */
    val portfolioLabels: List<PortfolioDistributionLabels>
        get() = featureConfig.portfolioDistributionLabels

    /**
     * True from launchSwipeUpdate until onBalanceLoaded; loadBalance reads it at call time.
     */
    private var swipeUpdate = false

    /**
     * Held only in memory for this view model; dismissOnboarding also persists a flag, but nothing
     * here reads that flag back.
     */
    private var onboardingDismissed = false

    fun featureFlags(): Features = summaryData.getFeatures()

    fun setUserInfo(info: UserInfo?) {
        userInfo = info
    }

    fun loadUserByCpf(cpf: String) {
        viewModelScope.launch { userByCpfFetcher.emit(cpf) }
    }

    /**
     * Sets the flag before the load, so a loadBalance issued during this refresh is marked as a
     * swipe update.
     */
    fun launchSwipeUpdate() {
        swipeUpdate = true
        featureEvents.postValue(UserInfoResetState)
        // fetchCpf is true, so a user with a CPF triggers loadUserByCpf after the user is stored.
        viewModelScope.launch { userInfoFetcher.emit(HomeUserInfoCallback(this@HomeViewModel2, true), false) }
    }

    fun loadBalance() {
        viewModelScope.launch {
            // The flag is passed twice, both to the callback and to the handler, with the value it
            // had when the coroutine started.
            portfolioHandler.handleAction(PortfolioDataCallback(this@HomeViewModel2, swipeUpdate), false, swipeUpdate)
        }
    }

    fun onBalanceLoaded() {
        swipeUpdate = false
        // Clears the refresh flag and switches the portfolio toggle off; HomeUserInfoCallback may
        // have switched it on when terms are shown.
        portfolioRepository.onToggled(false)
    }

    /**
     * The order is fixed: Pix, deposit, cash out, search, optional staking, wallet in, orders,
     * which gives six or seven items.
     */
    fun loadShortcuts() {
        val items = mutableListOf(
            IconSpec(R.string.shortcut_pix, R.drawable.default_shortcut),
            IconSpec(R.string.shortcut_deposit, R.drawable.default_shortcut),
            IconSpec(R.string.shortcut_cash_out, R.drawable.default_shortcut),
            IconSpec(R.string.shortcut_search, R.drawable.default_shortcut)
        )
        if (featureFlags().isShortcutStakingEnabled) {
            items.add(IconSpec(R.string.shortcut_staking, R.drawable.default_shortcut))
        }
        items.add(IconSpec(R.string.shortcut_wallet_in, R.drawable.default_shortcut))
        items.add(IconSpec(R.string.shortcut_orders, R.drawable.default_shortcut))
        shortcuts.postValue(items)
    }

    fun loadCardsAndOverview(bannersError: String, overviewError: String, defaultSubText: String) {
        // depositStep and purchaseStep are always true and currentStep is always
        // FIRST_DEPOSIT_STEP; only mgmStep and showOnboarding vary.
        homeContent.postValue(
            HomeContent(
                subtitle = defaultSubText,
                depositStep = true,
                purchaseStep = true,
                mgmStep = shouldShowMgm(),
                currentStep = OnboardingStep.FIRST_DEPOSIT_STEP,
                showOnboarding = !onboardingDismissed,
                bannersError = bannersError,
                overviewError = overviewError
            )
        )
    }

    fun shouldShowReferralCard(): Boolean = referralAvailability.isAvailable()

    /**
     * When userInfo is still null, the predicate receives null.
     */
    fun shouldShowMgm(): Boolean = mgmPredicate.test(userInfo?.haveShowTos())

    fun openWebViewUrl(document: LegalDocument) {
        // Picks the first configured entry whose name equals the document's enum name; if none
        // matches or its url is null, nothing is posted.
        featureConfig.webViewUrls.firstOrNull { it.name == document.name }?.url?.let {
            webViewEvents.postValue(OpenWebView(it))
        }
    }

    fun acceptTos() {
        tosAcceptance.onAction()
    }

    fun openHelpCenter() {
        homeContent.postValue(OpenHelpCenter(featureConfig.contactVisibility))
    }

    fun onMgmStepClicked() {
        viewModelScope.launch { seenFlagWriter.persistFlag(MGM_STEP_SEEN) }
    }

    fun dismissOnboarding() {
        onboardingDismissed = true
        // The in-memory flag changes at once; the stored flag is written in viewModelScope and is
        // dropped if the model is cleared first.
        viewModelScope.launch { seenFlagWriter.persistFlag(ONBOARDING_DISMISSED) }
    }


    /** The fiat balance: the value of the fiat category, or zero when there is none. */
    fun formatFiatBalance(categories: List<CategoryData>): String =
        formatCurrencyDouble(categories.firstOrNull { !it.isNotFiat }?.user?.value ?: ZERO)

    /** The invested value: the summed values of the categories other than fiat. */
    fun formatPortfolioValue(portfolio: PortfolioData): String =
        formatCurrencyDouble(
            portfolio.categories.filter { it.isNotFiat }
                .sumOf { it.user?.value?.toBigDecimalOrNull() ?: BigDecimal.ZERO }
                .toPlainString()
        )

    /** A home campaign banner was shown: logged as an item list view. */
    fun trackCampaignCompletion(id: String, name: String, category: String, position: Int) =
        trackCampaign(Action.VIEW_LIST, EcommerceItem(id = id, name = name, category = category, index = position))

    /** A home campaign banner was clicked: logged as an item selection. */
    fun trackCampaignAction(id: String, name: String, category: String, position: Int) =
        trackCampaign(Action.SELECT_ITEM, EcommerceItem(id = id, name = name, category = category, index = position))

    /**
     * Looks up AnalyticsFacade from the global Koin container on each call and logs a bundle built
     * from a one-item list.
     */
    private fun trackCampaign(action: Action, item: EcommerceItem) =
        TrackingDefaults.logEvent(GlobalContext.get().get<AnalyticsFacade>(), action.value, bundle = listOf(item).toBundle())

    companion object {
        // Used as the fiat value when no fiat category exists or the category has no user value.
        private const val ZERO = "0"
        private const val ONBOARDING_DISMISSED = "home_onboarding_dismissed"
        private const val MGM_STEP_SEEN = "home_onboarding_mgm_seen"
    }
}
