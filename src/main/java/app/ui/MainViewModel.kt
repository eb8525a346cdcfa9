/*
 * Drives a dashboard screen: it builds the list of bottom tabs, decides whether a
 * token-registration prompt is warranted, relays loading, error and reload states, and reports tab
 * taps to analytics. Most results leave as one-shot events on the navigation LiveData, while the
 * chosen tab lives in a StateFlow and the loading state in a plain LiveData. buildTabs sets the
 * unified flag and pushes it to the signed-in repository before posting the tab list. Session
 * loading and data sync run in viewModelScope and hand this view model to callback objects.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import br.com.evlavan.model.analytics.Label
import br.com.evlavan.model.user.FlagsToken
import br.com.evlavan.model.user.UserInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class MainViewModel(
    private val userInfoFetcher: SuspendEmitter,
    private val canShowEmbedTokenUseCase: Visible,
    private val canRegisterEmbedTokenUseCase: EmbedTokenRegistrationCheck,
    private val flagsDialogHelper: Dismissible,
    private val userRepository: StateFlowBridge,
    private val flagsRepository: ToggleHolder,
    private val notificationHelper: PendingLinkReader,
    private val userCachedUtils: ViewModelHolder,
    private val tabIdToTab: IdResolver,
    private val enableAccountDetailHelper: FeatureConfig,
    private val statementSettings: SignedInUserRepository,
    val analyticsTracker: AnalyticsFacade
) : BaseViewModel() {

    /**
     * Set only by buildTabs; true means the unified statement tab took the place of the legacy
     * one.
     */
    var unified: Boolean = false

    /**
     * Read by checkEmbedToken, which posts nothing while this is null.
     */
    var userInfo: UserInfo? = null

    private val _navigation = SingleEventLiveData<DashboardNavigationEvent>()

    fun getNavigationEvents(): SingleEventLiveData<DashboardNavigationEvent> = _navigation

    private val _reload = SingleEventLiveData<ReloadEvent>()

    fun getReloadEvents(): SingleEventLiveData<ReloadEvent> = _reload

    private val _embedDialog = SingleEventLiveData<EmbedDialogEvent>()

    fun getNavigationEventsDialog(): SingleEventLiveData<EmbedDialogEvent> = _embedDialog

    /**
     * Starts at tab 0 and afterwards changes only through setTab.
     */
    private val _tabState = MutableStateFlow<Data>(Tab(0))

    val tabState: StateFlow<Data> = _tabState.asStateFlow()

    private val _loading = MutableLiveData<NoInstance>()

    fun getLoadingState(): MutableLiveData<NoInstance> = _loading

    private fun isAccountSettingOn(): Boolean {
        return enableAccountDetailHelper.isEnabledC
    }

    private fun hasFeature(feature: String?): Boolean {
        return enableAccountDetailHelper.stringListC.contains(feature)
    }

    /**
     * True whenever the account setting is on, whatever the feature; otherwise only if the config
     * list contains the feature, so a null feature passes only if the list holds null.
     */
    private fun isFeatureAllowed(feature: String?): Boolean {
        return isAccountSettingOn() || hasFeature(feature)
    }

    /**
     * Always four fixed tabs followed by exactly one statement tab, five in all. Example: setting
     * off and feature not listed gives LEGACY_STATEMENT last, unified false, the repository told
     * false and the event carrying false.
     */
    fun buildTabs(feature: String?) {
        val tabs = mutableListOf(
            NavigationDestination.HOME,
            NavigationDestination.USER_PORTFOLIO,
            NavigationDestination.ASSETS,
            NavigationDestination.CASH_IN_OUT
        )

        unified = isFeatureAllowed(feature)

        if (unified) tabs.add(NavigationDestination.UNIFIED_STATEMENT)
        else tabs.add(NavigationDestination.LEGACY_STATEMENT)

        statementSettings.setLoggedIn(unified)

        // Always equals unified here, since the statement tab was picked from that same flag.
        val isUnified = tabs.contains(NavigationDestination.UNIFIED_STATEMENT)
        _navigation.postValue(DestinationList(tabs, isUnified))
    }

    fun startSession() {
        loadSession()
    }

    /**
     * Posts the user info only when the prompt is visible, userInfo and its token are present, and
     * either check below passes.
     */
    private fun checkEmbedToken() {
        if (!canShowEmbedTokenUseCase.isVisible()) return

        val info = userInfo ?: return
        val token = info.flagsToken ?: return

        // Both checks compare flags with == true or == false, so a null flag fails them.
        val canRegister = isEmbedRegistrable(token) || isEmbedEligible(token)

        if (canRegister) {
            _navigation.postValue(UserInfoState(info))
        }
    }

    /**
     * Requires that no valid token is already held, the token allows registration and none is
     * registered yet.
     */
    private fun isEmbedRegistrable(token: FlagsToken): Boolean {
        val validToken = canRegisterEmbedTokenUseCase.isValid
        return !validToken &&
                token.canRegisterEmbedToken == true &&
                token.hasEmbedToken == false
    }

    /**
     * Same two token flags as above, but gated on the dialog not being dismissible and also
     * needing documents approved and liveness available.
     */
    private fun isEmbedEligible(token: FlagsToken): Boolean {
        val canShowDialog = !flagsDialogHelper.isDismissible()
        return canShowDialog &&
                token.canRegisterEmbedToken == true &&
                token.hasEmbedToken == false &&
                token.documentsApproved == true &&
                token.liveNessAvailable == true
    }

    fun postMessage(tokenCode: String, text: String, itemListName: String?, itemListPosition: Int?) {
        val item = Item(tc = text, tg = tokenCode, st = itemListName, ms = itemListPosition)
        // The text and token code go into the item with a count of 0.
        _navigation.postValue(CountedItem(item, 0))
    }

    fun postDialog(title: String, description: String?, itemListName: String?, itemListPosition: Int?) {
        _navigation.postValue(ItemImpression(title, description, itemListName, itemListPosition))
    }

    /**
     * The open event is posted every time; the tab only changes when a category is passed.
     */
    fun openTab(category: AssetCategory? = null) {

        _navigation.postValue(OpenTabsEvent.instance)

        category?.let {
            setTab(category.tab)
        }
    }

    fun syncData() = viewModelScope.launch {
        userRepository.collectWith(ToggleCallbacks(this@MainViewModel))
    }

    /**
     * Launched in viewModelScope, so the fetch is cancelled when the view model is cleared.
     */
    private fun loadSession() = viewModelScope.launch {
        userInfoFetcher.emit(UserInfoHandler2(this@MainViewModel), true)
    }

    internal fun showLoading() {
        _loading.postValue(EmptyCashOutState)
    }

    internal fun hideLoading() {
        _loading.postValue(Ready)
    }

    private fun updateLoading(loading: Boolean) {
        if (loading) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    /**
     * Updates the toggle holder before the LiveData; calling showLoading or hideLoading directly
     * leaves the holder unchanged.
     */
    fun setLoadingVisible(loading: Boolean) {
        flagsRepository.setActive(loading)
        updateLoading(loading)
    }

    fun getPortfolio() = notificationHelper.getPortfolio()

    fun logout() {
        userCachedUtils.refresh()
    }

    /**
     * Shares _loading with the show and hide states, so the next loading change replaces the error
     * state.
     */
    fun showErrorState() {
        _loading.postValue(EmptyCashOutState2)
    }

    fun reload() {
        _reload.postValue(AssetDetailDefaults)
    }

    fun showDialog() {
        _embedDialog.postValue(ShowEmbedDialog)
    }

    fun isTabAvailable(tab: String): Boolean {
        val routeId = tabIdToTab.resolve(tab)
        // A name the resolver maps to the UNKNOWN tab id counts as unavailable.
        return routeId != AssetCategory.UNKNOWN.tab
    }

    fun selectTab(tab: String) {
        val routeId = tabIdToTab.resolve(tab)
        setTab(routeId)
    }

    // Emits UNKNOWN first so that selecting the current tab again still produces a new value.
    private fun setTab(routeTab: Int) {
        _tabState.value = Tab(AssetCategory.UNKNOWN.tab)
        _tabState.value = Tab(routeTab)
    }

    fun navigateTo(destination: NavigationDestination, orderId: String? = null, isToAnimate: Boolean = false) {
        // Unlike the posting methods above, this and trackTab use setValue.
        _navigation.setValue(WrappedValue(FixedIncomeConfig(destination, orderId, isToAnimate)))
    }

    fun trackTab(destination: NavigationDestination) {
        // The when covers all six destinations; the tab id sent is the destination's ordinal, and
        // the label is remapped, for example USER_PORTFOLIO is tracked as PATRIMONY and
        // LEGACY_STATEMENT as ACCOUNT.
        val (tab, label) = when (destination) {
            NavigationDestination.HOME -> NavigationDestination.HOME.ordinal to Label.HOME.value
            NavigationDestination.ASSETS -> NavigationDestination.ASSETS.ordinal to Label.CATEGORIES.value
            NavigationDestination.CASH_IN_OUT -> NavigationDestination.CASH_IN_OUT.ordinal to Label.TRADE_BRL.value
            NavigationDestination.UNIFIED_STATEMENT -> NavigationDestination.UNIFIED_STATEMENT.ordinal to Label.TRANSACTION_HISTORY.value
            NavigationDestination.USER_PORTFOLIO -> NavigationDestination.USER_PORTFOLIO.ordinal to Label.PATRIMONY.value
            NavigationDestination.LEGACY_STATEMENT -> NavigationDestination.LEGACY_STATEMENT.ordinal to Label.ACCOUNT.value
        }
        _navigation.setValue(ItemId(tab))
        analyticsTracker.trackEvent(Action.CLICK, Category.PLATFORM, label)
    }
}
