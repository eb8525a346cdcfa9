package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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

class HomeViewModel3(
    private val analytics: AnalyticsTracker2,
    private val router: ToggleHolder,
    private val featureFlags: CountryApi,
    private val orderRepository: OrderRepository2,
    private val configStore: InfoRepository,
    private val featureToggles: FeatureConfig,
    private val accountRepository: UserRepository3,
    shortcutRepository: ShortcutRepo,
    amountUnreadNotificationsUseCase: TimeSource
) : ViewModel() {
    private val tabs = listOf(
        ProviderEntry(provider = ProviderName.FIREBASE, level = Level2, origin = Origin.UNKNOWN)
    )
    private var uiState = mutableStateOf(TitleOption.empty)
    private var messages = listOf<StringKey>()

    companion object {
        private const val NO_DELAY = 0L
        private const val ZERO_INT = 0

        init {
            acQ.a(HomeViewModel3::class.java, 737)
        }
    }

    private fun isFeatureOn() = featureToggles.isEnabled()

    private fun isInAllowList(s: String) = s in featureToggles.getStringList()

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
        accountRepository.observeUser(),
        orderRepository.observeProfile()
    ) { userResult, settings ->
        LoadedState(
            UserHeader(
                ValueHelper.unwrap(userResult).personal.name,
                ValueHelper.unwrap(userResult).personal.lastName,
                ValueHelper.unwrap(userResult).personal.fullName,
                ValueHelper.unwrap(userResult).email,
                ValueHelper.unwrap(userResult).documentNumber,
                ValueHelper.unwrap(userResult).tier.label,
                settings?.profile?.photoUrl,
                settings?.profile?.nickname,
                settings?.profile?.language
            )
        )
    }
        // The fallback state is only built, not emitted; the flow keeps its initial state
        .catch { LoadedState() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), UiStateNoneHolder.Empty)

    /**
     * With WhileSubscribed(5000), the fetch stops 5 s after the last subscriber leaves and runs
     * again on the next subscription.
     */
    private val patrimonyFlow = flow {
        val patrimonyResult = orderRepository.fetchCurrentUser()

        when (patrimonyResult) {
            is SuccessResult -> {
                val items = StringTable2.mapList(patrimonyResult.value)
                emit(ResultWrapper(items))
            }
            is ErrorResult -> emit(ResultWrapper())
        }
    }.catch {
        emit(ResultWrapper())
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ShowcasesLoading)

    private val notifications = flow {
        val count = amountUnreadNotificationsUseCase().toInt()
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
            // account flow that fails never emits, so it stays Empty and the home state stays
            // HomeLoading.
            account is UiStateNoneHolder.Empty
                    || patrimony is ShowcasesLoading -> false

            else -> true
        }

        if (!canLoad) return@combine HomeLoading

        if (account is LoadedState && patrimony is ResultWrapper) {
            val accountData = account.value
            val patrimonyData = patrimony.items
            val isAllowed = canAccess(account.value.token)
            // This side effect runs again on every combined emission, not once per login.
            accountRepository.setLoggedIn(isAllowed)

            ReadyHomeUiState(accountData, patrimonyData, isAllowed)
        } else {
            ReadyHomeUiState()
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), HomeLoading)
        .onEach { state ->
            if (state is ReadyHomeUiState) {
                // homeState is a plain Flow after onEach, so this runs only while homeState is
                // collected. Until a ReadyHomeUiState has been seen, messages stays empty.
                messages = state.items
            }
        }

    fun getHomeState(): Flow<HomeUiState> = homeState

    /**
     * Holds a single latest event, so rapid emissions are conflated and only the last is seen.
     */
    private val eventFlow = MutableStateFlow<UiEventHolder>(EmptyMarker.Instance)
    val actionsFlow = eventFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), EmptyMarker.Instance)

    private val shortcuts = flow {
        // Loaded once per subscription. A null field on a shortcut falls back to one shared text.
        val items = shortcutRepository.load(ShortcutScope.HOME).map {
            val fallback = acQ.a(12861)
            ActionCard(
                id = it.id ?: fallback,
                label = it.name ?: fallback,
                icon = it.icon ?: fallback,
                actionType = it.cta ?: fallback
            )
        }
        emit(items)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    private val bannerEvents = MutableStateFlow<BannerUiState>(BannerEmpty)
    private val bannerStateFlow =
        bannerEvents.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), BannerEmpty)

    private val refreshEvents = MutableStateFlow<DetailsUiState>(DetailsIdle)
    private val refreshState = refreshEvents.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), DetailsIdle)

    private val patrimonyEvents = MutableStateFlow<PatrimonyUiState>(PatrimonyIdle)
    private val patrimonyState = patrimonyEvents.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), PatrimonyIdle)

    private val messagesEvents = MutableStateFlow<MessagesUiState>(MessagesIdle)
    private val messagesFlow = messagesEvents.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), MessagesIdle)

    private val alertEvents = MutableStateFlow<AlertUiState>(AlertIdle)
    private val alertState = alertEvents.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), AlertIdle)

    fun getFilterState() = bannerStateFlow
    fun getShortcutsState() = shortcuts
    fun getAlertState() = alertState
    fun getRefreshState() = refreshState
    fun getActionState() = patrimonyState
    fun getMessagesState() = messagesFlow

    fun showPatrimony(patrimonyUiModel: BalanceVisibility) {
        // tryEmit on a MutableStateFlow always succeeds, so the UI gets the new value before the
        // save finishes. An equal value is not re-emitted.
        eventFlow.tryEmit(UiStateLoaded(patrimonyUiModel))
        viewModelScope.launch {
            router.save(patrimonyUiModel.balance)
        }
    }

    fun observeAccount() {
        // Resets to the empty marker first so a previous balance is not shown while the new one
        // loads.
        eventFlow.tryEmit(EmptyMarker.Instance)
        // Each call starts another collector on eventFlow, and earlier collectors keep running, so
        // repeated loadShowcaseItems calls add writers.
        viewModelScope.launch {
            combine(
                featureFlags.observeAccount(),
                configStore.observeBalance()
            ) { visibility, balance ->
                if (visibility !is BalanceVisibilityError && !balance.isFailure) {
                    if (BalanceVisibilityRules.isReady(visibility) && balance.isSuccess) {
                        val hidden = visibility is BalanceHidden
                        val total = ValueHelper.unwrap(balance).total
                        val text = ValueHelper.asText(AmountFormatter.format(total?.amount))
                        // If the formatted amount is null, the fallback text is shown, and the
                        // hidden flag still follows the visibility.
                        eventFlow.tryEmit(UiStateLoaded(BalanceVisibility(text ?: acQ.a(23649), hidden)))
                    } else {
                        eventFlow.tryEmit(EmptyMarker.Instance)
                    }
                } else {
                    eventFlow.tryEmit(PatrimonyUnavailable)
                }
            }
                .catch { eventFlow.tryEmit(PatrimonyUnavailable) }
                .collect()
        }
    }

    fun openShowcase(
        source: StringKey,
        customerListState: CustomerListState? = null,
        favorite: Boolean? = null
    ) {
        viewModelScope.launch {

            // A source of another kind launches a coroutine that emits nothing.
            when (source) {

                StringKey.Kind.first -> {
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
                        TitleOption.empty, TitleOption.tertiary -> state = CustomerListState.Default
                        TitleOption.secondary -> {
                            state = CustomerListState.Default
                            favorite = true
                            titleOption = TitleOption.empty
                        }
                        else -> {}
                    }
                    when (val result = orderRepository.fetchOrders(
                        ShowcaseRequest(
                            StringTable2.of(source),
                            4,
                            display = TypeMapper.toDisplay(titleOption),
                            order = ResultMapper.map(state),
                            favorite = favorite
                        )
                    )) {
                        is SuccessResult -> patrimonyEvents.tryEmit(PatrimonyMapper.map(result.value))
                        is ErrorResult -> patrimonyEvents.tryEmit(PatrimonyError)
                    }
                }

                StringKey.Kind.fourth -> {
                    // Unlike first and third, no order or display is sent.
                    when (val result = orderRepository.fetchOrders(ShowcaseRequest(StringTable2.of(source), 4))) {
                        is SuccessResult -> alertEvents.tryEmit(AlertMapper.map(result.value))
                        is ErrorResult -> alertEvents.tryEmit(AlertError)
                    }
                }

                StringKey.Kind.third -> {
                    val result = orderRepository.fetchOrders(
                        ShowcaseRequest(
                            StringTable2.of(source),
                            4,
                            order = ResultMapper.map(CustomerListState.Default),
                            display = TypeMapper.toDisplay(TitleOption.primary)
                        )
                    )

                    when (result) {
                        is SuccessResult -> messagesEvents.tryEmit(MessagesMapper.map(result.value))
                        is ErrorResult -> messagesEvents.tryEmit(MessagesError)
                    }
                }

                StringKey.Kind.second -> {
                    when (val result = orderRepository.fetchOrders(ShowcaseRequest(StringTable2.of(source), 4))) {
                        is SuccessResult -> bannerEvents.tryEmit(BannerMapper.map(result.value))
                        is ErrorResult -> bannerEvents.tryEmit(BannerEmpty)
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
            analytics.trackEvent(action, map)
        }
    }

    fun loadShowcaseItems() {
        refreshStateFlow()
        observeAccount()
        // With messages still empty, only the refresh and the account observation start, and no
        // section is fetched.
        messages.forEach {
            when (it) {
                StringKey.Kind.first -> {
                    // The loading state is set synchronously, before the launched fetch can
                    // replace it with a result or an error.
                    patrimonyEvents.tryEmit(PatrimonyLoading)
                    openShowcase(it)
                }
                StringKey.Kind.fourth -> {
                    alertEvents.tryEmit(AlertLoading)
                    openShowcase(it)
                }
                StringKey.Kind.third -> {
                    messagesEvents.tryEmit(MessagesLoading)
                    openShowcase(it, CustomerListState.Default)
                }
                StringKey.Kind.second -> {
                    bannerEvents.tryEmit(BannerLoading)
                    openShowcase(it, CustomerListState.Default)
                }
            }

        }

    }

    private fun refreshStateFlow() {
        viewModelScope.launch {
            val token = orderRepository.load()
            // A missing record, a missing stored token or a token different from
            // TokenCheck.current all publish an empty DetailsLoaded.
            when (token) {
                null -> refreshEvents.tryEmit(DetailsLoaded())
                else -> {
                    val storedToken = token.token
                    val expectedToken = TokenCheck.current
                    when (storedToken) {
                        null -> refreshEvents.tryEmit(DetailsLoaded())
                        else -> {
                            // Details are only published when the stored token matches the current one
                            when (storedToken == expectedToken) {
                                false -> refreshEvents.tryEmit(DetailsLoaded())
                                // Null items give an empty list, and each null field takes the
                                // same fallback text.
                                true -> refreshEvents.tryEmit(DetailsLoaded(token.items.orEmpty().map {
                                    val fallback = acQ.a(26274)
                                    DetailItem(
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
