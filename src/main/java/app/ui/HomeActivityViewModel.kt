package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class HomeActivityViewModel(
    private val analytics: AnalyticsFacade,
    private val router: ToggleHolder,
    private val featureFlags: StateFlowBridge,
    private val orderRepository: HomeShowcaseRepository,
    private val configStore: CampaignResultProvider,
    private val featureToggles: FeatureConfig,
    private val accountRepository: SignedInUserRepository,
    shortcutRepository: ShortcutRepository,
    amountUnreadNotificationsUseCase: TimeSource
) : ViewModel() {
    private val tabs = listOf(
        ProviderItem(provider = ProviderName.FIREBASE, level = UnknownLevel, origin = UnchangedOrigin)
    )
    private var uiState = mutableStateOf(TitleOption.empty)
    private var messages = listOf<StringKey>()

    companion object {
        private const val NO_DELAY = 0L
        private const val ZERO_INT = 0

        init {
            HiddenStrings.decodeString(HomeActivityViewModel::class.java, 737)
        }
    }

    private fun isFeatureOn() = featureToggles.isEnabledC

    private fun isInAllowList(s: String) = s in featureToggles.stringListC

    // Access is granted when the feature is on for everyone or the token is allow-listed
    private fun canAccess(s: String) = isFeatureOn() || isInAllowList(s)

    /**
     * Later reads and the write in setStateAndOpen go to the caller's state holder.
     */
    fun setUiState(state: MutableState<TitleOption>) {
        uiState = state
    }

    fun getUiState() = uiState

    fun getSnackbarEvents(): Flow<NotificationItem> = notifications

    private val accountFlow = combine(
        accountRepository.observeAccount(),
        orderRepository.observeAssets()
    ) { userResult, settings ->
        Success2(
            HomeUserInfo(
                (userResult as SuccessResult).value.name?.firstName.orEmpty(),
                userResult.value.name?.lastName.orEmpty(),
                userResult.value.name?.fullName.orEmpty(),
                userResult.value.email.orEmpty(),
                userResult.value.idHash.orEmpty(),
                userResult.value.account?.tier.orEmpty(),
                settings?.content?.text,
                settings?.content?.cta,
                settings?.content?.adUnitCampaign
            )
        )
    }
        // On failure the fallback state with an empty user is emitted
        .catch { emit(Success2(HomeUserInfo())) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), EmptyState3)

    /**
     * With WhileSubscribed(5000), the fetch stops 5 s after the last subscriber leaves and runs
     * again on the next subscription.
     */
    private val patrimonyFlow = flow {
        val patrimonyResult = orderRepository.fetchAssets()

        when (patrimonyResult) {
            is SuccessResult -> {
                val items = TypeMapper.toStringKeys(patrimonyResult.value)
                emit(Success2(items))
            }
            is FailedResult<*> -> emit(Success2(emptyList<StringKey>()))
        }
    }.catch {
        emit(Success2(emptyList<StringKey>()))
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), EmptyState3)

    private val notifications = flow {
        val count = amountUnreadNotificationsUseCase.getServerTime().toInt()
        // The same count is passed as text and as a number. For example, 3 gives "3" and 3.
        emit(NotificationItem(count.toString(), count))
    }.catch {
        emit(NotificationItem())
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), NotificationItem())

    private val homeState = combine(
        accountFlow,
        patrimonyFlow
    ) { account, patrimony ->
        val canLoad = when {
            // Either side still holding its stateIn start value means data has not arrived yet. An
            // account flow that fails emits an empty user instead.
            account is EmptyState3
                    || patrimony is EmptyState3 -> false

            else -> true
        }

        if (!canLoad) return@combine AbsentValue

        if (account is Success2 && patrimony is Success2) {
            val accountData = account.value
            val patrimonyData = patrimony.value
            val isAllowed = canAccess(account.value.userHashId)
            // This side effect runs again on every combined emission, not once per login.
            accountRepository.setLoggedIn(isAllowed)

            HomeScreenState(accountData, patrimonyData, isAllowed)
        } else {
            HomeScreenState()
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), AbsentValue)
        .onEach { state ->
            if (state is HomeScreenState) {
                // homeState is a plain Flow after onEach, so this runs only while homeState is
                // collected. Until a HomeScreenState has been seen, messages stays empty.
                messages = state.items
            }
        }

    fun getHomeState(): Flow<BalanceMarker> = homeState

    /**
     * Holds a single latest event, so rapid emissions are conflated and only the last is seen.
     */
    private val eventFlow = MutableStateFlow<PatrimonyUiState>(PatrimonyLoading)
    val actionsFlow = eventFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), PatrimonyLoading)
    private var accountJob: Job? = null

    private val shortcuts = flow {
        // Loaded once per subscription. A null field on a shortcut falls back to one shared text.
        val items = shortcutRepository.loadShortcuts(ShortcutType.HOME).map {
            val fallback = HiddenStrings.decodeString(12861)
            ActionCard(
                id = it.id ?: fallback,
                name = it.name ?: fallback,
                icon = it.icon ?: fallback,
                cta = it.cta ?: fallback
            )
        }
        emit(items)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    private val bannerEvents = MutableStateFlow<Marker6>(UiStateNone)
    private val bannerStateFlow =
        bannerEvents.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), UiStateNone)

    private val refreshEvents = MutableStateFlow<AdUnitUiState>(ModelListState())
    private val refreshState = refreshEvents.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ModelListState())

    private val patrimonyEvents = MutableStateFlow<StakingMarker>(EmptyLambda)
    private val patrimonyState = patrimonyEvents.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), EmptyLambda)

    private val messagesEvents = MutableStateFlow<ScreenMarker>(UiStateError)
    private val messagesFlow = messagesEvents.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), UiStateError)

    private val alertEvents = MutableStateFlow<DetailItem>(Sentinel3)
    private val alertState = alertEvents.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Sentinel3)

    fun getFilterState() = bannerStateFlow
    fun getShortcutsState() = shortcuts
    fun getAlertState() = alertState
    fun getRefreshState() = refreshState
    fun getActionState() = patrimonyState
    fun getMessagesState() = messagesFlow

    fun showPatrimony(patrimonyUiModel: BalanceVisibility) {
        // tryEmit on a MutableStateFlow always succeeds, so the UI gets the new value before the
        // save finishes. An equal value is not re-emitted.
        eventFlow.tryEmit(AlertPriceState(patrimonyUiModel))
        viewModelScope.launch {
            router.setActive(patrimonyUiModel.isToShow)
        }
    }

    fun observeAccount() {
        // Resets to the empty marker first so a previous balance is not shown while the new one
        // loads.
        eventFlow.tryEmit(PatrimonyLoading)
        // Each call cancels the previous collector on eventFlow before starting a new one.
        accountJob?.cancel()
        accountJob = viewModelScope.launch {
            combine(
                featureFlags.observeState(),
                configStore.fetch()
            ) { visibility, balance ->
                if (visibility !is BalanceVisibilityError && balance !is FailedResult<*>) {
                    if ((visibility == BalanceShown || visibility == BalanceHidden) && balance is SuccessResult) {
                        val hidden = visibility == BalanceShown
                        val total = balance.value.totalAmount
                        val text = total?.formatted
                        val available = balance.value.availableAmount?.formatted
                        // If a formatted amount is null, the fallback text is shown, and the
                        // hidden flag still follows the visibility.
                        eventFlow.tryEmit(AlertPriceState(BalanceVisibility(text ?: HiddenStrings.decodeString(23649), hidden, available ?: HiddenStrings.decodeString(23649))))
                    } else {
                        eventFlow.tryEmit(PatrimonyLoading)
                    }
                } else {
                    eventFlow.tryEmit(PatrimonyLoadFailed)
                }
            }
                .catch { eventFlow.tryEmit(PatrimonyLoadFailed) }
                .collect()
        }
    }

    fun openShowcase(
        source: StringKey,
        customerListState: DisplayMode? = null,
        favorite: Boolean? = null
    ) {
        viewModelScope.launch {

            // A source of another kind launches a coroutine that emits nothing.
            when (source) {

                StringKey.Token -> {
                    var state = customerListState
                    // Local copies shadow the parameters so the title option below can override
                    // them.
                    var favorite = favorite

                    // Read inside the coroutine, so a value set just before, as in
                    // setStateAndOpen, is already seen.
                    var titleOption = uiState.value

                    when (titleOption) {
                        // Empty and tertiary force the default order. Secondary also forces
                        // favorites on and sends the empty display. Other options keep the
                        // caller's order and favorite.
                        TitleOption.empty, TitleOption.tertiary -> state = DisplayMode.primary
                        TitleOption.secondary -> {
                            state = DisplayMode.primary
                            favorite = true
                            titleOption = TitleOption.empty
                        }
                        else -> {}
                    }
                    when (val result = orderRepository.fetchShowcases(
                        ShowcasesRequest(
                            TypeMapper.parseKey(source),
                            4,
                            filter = titleOption.toDisplayType(),
                            sort = state,
                            enabled = favorite
                        )
                    )) {
                        is SuccessResult -> patrimonyEvents.tryEmit(PatrimonyMapper.map(result.value))
                        is FailedResult<*> -> patrimonyEvents.tryEmit(ShowcaseError)
                    }
                }

                StringKey.Language -> {
                    // Unlike first and third, no order or display is sent.
                    when (val result = orderRepository.fetchShowcases(ShowcasesRequest(TypeMapper.parseKey(source), 4))) {
                        is SuccessResult -> alertEvents.tryEmit(result.value.toContent())
                        is FailedResult<*> -> alertEvents.tryEmit(Unset)
                    }
                }

                StringKey.Password -> {
                    val result = orderRepository.fetchShowcases(
                        ShowcasesRequest(
                            TypeMapper.parseKey(source),
                            4,
                            sort = DisplayMode.primary,
                            filter = TitleOption.primary.toDisplayType()
                        )
                    )

                    when (result) {
                        is SuccessResult -> messagesEvents.tryEmit(mapToViewState(result.value))
                        is FailedResult<*> -> messagesEvents.tryEmit(WalletListError)
                    }
                }

                StringKey.Username -> {
                    when (val result = orderRepository.fetchShowcases(ShowcasesRequest(TypeMapper.parseKey(source), 4))) {
                        is SuccessResult -> bannerEvents.tryEmit(WalletItemMapper.mapToResult(result.value))
                        is FailedResult<*> -> bannerEvents.tryEmit(UiStateNone)
                    }
                }
            }
        }
    }

    fun setStateAndOpen(source: StringKey, type: TitleOption) {
        uiState.value = type
        openShowcase(source)
    }

    fun trackEvent(action: String, map: Map<String, Any>) {
        viewModelScope.launch {
            analytics.logEvent(action, map)
        }
    }

    fun loadShowcaseItems() {
        refreshStateFlow()
        observeAccount()
        // With messages still empty, only the refresh and the account observation start, and no
        // section is fetched.
        messages.forEach {
            when (it) {
                StringKey.Token -> {
                    // The loading state is set synchronously, before the launched fetch can
                    // replace it with a result or an error.
                    patrimonyEvents.tryEmit(ShowcaseLoading)
                    openShowcase(it)
                }
                StringKey.Language -> {
                    alertEvents.tryEmit(NoneFilter)
                    openShowcase(it)
                }
                StringKey.Password -> {
                    messagesEvents.tryEmit(UiStateEmpty)
                    openShowcase(it, DisplayMode.primary)
                }
                StringKey.Username -> {
                    bannerEvents.tryEmit(EmptyContent)
                    openShowcase(it, DisplayMode.primary)
                }
            }

        }

    }

    private fun refreshStateFlow() {
        viewModelScope.launch {
            val token = orderRepository.fetchSummary()
            // A missing record, a missing stored token or a token different from the current
            // account's token all publish an empty ModelListState.
            when (token) {
                null -> refreshEvents.tryEmit(ModelListState())
                else -> {
                    val storedToken = token.token
                    val expectedToken = (accountFlow.value as? Success2)?.value?.userHashId
                    when (storedToken) {
                        null -> refreshEvents.tryEmit(ModelListState())
                        else -> {
                            // Details are only published when the stored token matches the current one
                            when (storedToken == expectedToken) {
                                false -> refreshEvents.tryEmit(ModelListState())
                                // Null items give an empty list, and each null field takes the
                                // same fallback text.
                                true -> refreshEvents.tryEmit(ModelListState(token.entries.orEmpty().map {
                                    val fallback = HiddenStrings.decodeString(26274)
                                    PromoBanner(
                                        it.name ?: fallback,
                                        it.email ?: fallback,
                                        it.label ?: fallback,
                                        it.extra?.first ?: fallback,
                                        it.extra?.second ?: fallback,
                                        it.region ?: fallback,
                                        it.tag ?: fallback
                                    )
                                }))
                            }
                        }
                    }
                }
            }
        }
    }
}
