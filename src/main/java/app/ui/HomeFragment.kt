/*
 * Runs the home screen: it inflates the layout, puts a child assets fragment and two Compose
 * banners into it, and watches several view models to draw the greeting, balance, notification
 * badge, shortcuts, onboarding card, banners and campaign actions. Clicks go to the navigator,
 * which opens activities and bottom sheets, and some of those report back through the two result
 * launchers. The host activity must implement BottomSheetListener, because onAttach casts to it.
 * onCreateView must run before onViewCreated, which registers every observer and only then starts
 * the loads; a swipe refresh repeats the same loads.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import br.com.evlavan.core.views.navigator.factory.CardActivityFactory
import br.com.evlavan.core.views.navigator.factory.CashOutActivityFactory
import br.com.evlavan.core.views.navigator.factory.ConfigMenuBottomSheetFragmentFactory
import br.com.evlavan.core.views.navigator.factory.ConsolidatedOrdersActivityFactory
import br.com.evlavan.core.views.navigator.factory.CoverLetterActivityFactory
import br.com.evlavan.core.views.navigator.factory.DepositActivityFactory
import br.com.evlavan.core.views.navigator.factory.MgmActivityFactory
import br.com.evlavan.core.views.navigator.factory.NotificationBottomSheetFragmentFactory
import br.com.evlavan.core.views.navigator.factory.PixActivityFactory
import br.com.evlavan.core.views.navigator.factory.SearchBarActivityFactory
import br.com.evlavan.core.views.navigator.factory.SessionAssetsFragmentFactory
import br.com.evlavan.core.views.navigator.factory.SoldOutFixedIncomeActivityFactory
import br.com.evlavan.core.views.navigator.factory.StakingActivityFactory
import br.com.evlavan.core.views.navigator.factory.TargetPlace
import br.com.evlavan.core.views.navigator.factory.WalletInActivityFactory
import br.com.evlavan.core.views.navigator.factory.WalletRedirectActivityFactory
import br.com.evlavan.core.views.navigator.factory.WebViewActivityFactory
import br.com.evlavan.dashboard.view.TosBottomSheetFragment
import br.com.evlavan.dashboard.view.adapter.ShortcutAdapter
import br.com.evlavan.dashboard.view.campaignCentral.CampaignCentralFragment
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import br.com.evlavan.model.portfolio.PortfolioData
import br.com.evlavan.model.user.UserInfo
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity

class HomeFragment : BaseScreenFragment() {

    /**
     * Set in onAttach. The rfdLauncher callback, openUnifiedBalance and the ShowRfdAssets branch
     * use it, so none of them may run before attachment or the lateinit read throws.
     */
    private lateinit var listener: BottomSheetListener
    /**
     * Assigned in onCreateView. Every observer and click handler reads it, so they must only be
     * registered after the view is inflated.
     */
    private lateinit var binding: HomeBinding

    /**
     * homeViewModel and bannerViewModel are created by Koin for this fragment alone.
     */
    private val homeViewModel: HomeViewModel2 by viewModel()
    private val bannerViewModel: FixedIncomeViewModel by viewModel()
    /**
     * Comes from the activity's scope, so the host activity and its other fragments share the same
     * loading and tab state.
     */
    private val portfolioViewModel: MainViewModel by activityViewModels()

    companion object {
        init {
            // Runs once, when the class is first initialized, before any instance calls
            // StringTable.get. It registers this class with StringTable under the number 230.
            StringTable.register(HomeFragment::class.java, 230)
        }

        private val NULL_TEXT: String? = null
    }

    // Reloads the crypto assets once the launched screen finishes successfully
    private val cryptoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Launched only from openConsolidatedOrders. If the screen closes without RESULT_OK,
            // nothing happens.
            portfolioViewModel.openTab(AssetCategory.CRYPTO)
        }
    }

    // Opens the RFD assets once the launched screen finishes successfully
    private val rfdLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Three places launch through this: the sold-out banner click, the search button and
            // the OpenWalletRedirect campaign action.
            listener.openDestination(NavigationDestination.ASSETS, AssetCategory.RFD.name)
        }
    }

    /**
     * Gives the base class a fixed map of two entries, with every key and value read from
     * StringTable.
     */
    override fun getAnalyticsParams(): Map<String, String> =
        mapOf(
            StringTable.get(16307) to StringTable.get(16308),
            StringTable.get(16309) to StringTable.get(16310)
        )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The cast fails when the host does not implement BottomSheetListener. The rethrown
            // exception starts with the host's simple class name so the crash shows which activity
            // is at fault.
            listener = context as BottomSheetListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.javaClass.simpleName + StringTable.get(16312))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = HomeBinding.inflate(inflater, container, false)
        val view = binding.root

        // Has to run after inflation, because it needs the id of assetsContainer.
        setupAssetsFragment()
        setupComposeBannerPlaceholder()

        return view
    }

    private fun setupAssetsFragment() {
        // The child is added through childFragmentManager, so it is created and destroyed along
        // with this fragment. A StringTable tag identifies it.
        val fragment = navigator.createFragment(SessionAssetsFragmentFactory::class)
        navigator.showFragmentWithTag(childFragmentManager,
            fragment, binding.content.assetsContainer.id, StringTable.get(16213))
    }

    private fun setupComposeBannerPlaceholder() {
        binding.content.topComposeView.apply {
            // Throws the composition away when the fragment's view lifecycle is destroyed, so a
            // recreated view composes again and the old composition is not kept.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                // A click opens the sold-out fixed income screen through rfdLauncher. An error
                // shows the same snackbar that the referral sheet uses.
                FixedIncomeBanner(
                    viewModel = bannerViewModel,
                    onClick = { openSoldOutFixedIncome() },
                    onError = { showSnackbar() }
                )
            }
        }
    }

    private fun openSoldOutFixedIncome() {
        navigator.launchActivityForResult(requireActivity(), rfdLauncher, SoldOutFixedIncomeActivityFactory::class)
    }

    private fun trackCompletion(tradeDetails: TradeDetails) {
        // Called from BannerContent's onShown. It passes the banner's id, currency and count
        // together with a fixed StringTable label.
        homeViewModel.trackCampaignCompletion(tradeDetails.id, tradeDetails.currency, StringTable.get(16274), tradeDetails.count)
    }

    private fun trackAction(tradeDetails: TradeDetails) {
        // Called from BannerContent's onClick. It differs from trackCompletion only in the view
        // model method and the label it uses.
        homeViewModel.trackCampaignAction(tradeDetails.id, tradeDetails.currency, StringTable.get(16275), tradeDetails.count)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logs a single event with no parameters each time the view is created.
        analytics.logEvent(StringTable.get(16327), null)

        // All observers are registered before the loads below start, so the first emissions reach
        // a live observer. Each one is bound to viewLifecycleOwner and stops when the view is
        // destroyed.
        setupListeners()
        observeUserState()
        observeBalanceState()
        observeBalanceVisibility()
        observeNotificationCount()
        observeWebViewEvents()
        setupShortcuts()
        observeCampaignActions()
        observeHomeContent()
        registerFragmentResults()
        registerChildResultListener()

        // The string resources are resolved here and handed over as the error texts for banners
        // and overview and as the default subtitle.
        homeViewModel.loadShortcuts()
        homeViewModel.loadCardsAndOverview(
            getString(R.string.home_error_banners_msg),
            getString(R.string.home_error_overview_msg),
            getString(R.string.home_default_sub_text)
        )

        homeViewModel.launchSwipeUpdate()

        // Runs after observeHomeContent, so the OpenHelpCenter case that handleTargetPlace can
        // lead to already has an observer.
        handleTargetPlace()

        observeResumed()

        homeViewModel.loadBalance()
    }

    private fun setupListeners() {
        binding.balanceToggle.setOnClickListener {
            // This only asks the shared view model to change state. The views actually change when
            // observeBalanceVisibility receives the new loading state.
            portfolioViewModel.setLoadingVisible(!binding.balanceText.isVisible)
        }
        binding.notificationButton.setOnClickListener {
            analytics.trackEvent(Action.CLICK, Category.PLATFORM, StringTable.get(16247))
            openNotifications()
        }
        binding.subtitleText.setOnClickListener {
            // Logs a click, opens MGM, then logs a screen view in the MGM category.
            analytics.trackEvent(Action.CLICK, Category.PLATFORM, StringTable.get(16249))
            openMgm()
            analytics.trackEvent(Action.SCREEN_VIEW, Category.PLATFORM_MGM, StringTable.get(16250))
        }
        // The cast runs once, at setup, so the container must already hold a
        // CampaignCentralFragment when onViewCreated runs, or the `as` throws.
        val campaignFragment =
            childFragmentManager.findFragmentById(binding.content.campaignCentralContainer.id) as CampaignCentralFragment
        // Repeats the loads from onViewCreated and also refreshes the banner, the shared portfolio
        // data and the campaign list. Nothing here stops the spinner; the user and balance
        // observers clear isRefreshing.
        binding.swipeRefresh.setOnRefreshListener {
            bannerViewModel.collectResults()
            portfolioViewModel.reload()
            portfolioViewModel.syncData()
            portfolioViewModel.showLoading()
            homeViewModel.loadShortcuts()
            homeViewModel.loadCardsAndOverview(
                getString(R.string.home_error_banners_msg),
                getString(R.string.home_error_overview_msg),
                getString(R.string.home_default_sub_text)
            )
            homeViewModel.launchSwipeUpdate()
            homeViewModel.loadBalance()
            campaignFragment.fetchCampaignCentralCampaigns()
        }
        val refreshColor = ContextCompat.getColor(requireContext(), R.color.green_mb)
        // The same color is passed three times so every step of the spinner animation uses it.
        binding.swipeRefresh.setColorSchemeColors(refreshColor, refreshColor, refreshColor)
        binding.portfolioButton.setOnClickListener {
            openUnifiedBalance()
        }

        binding.searchButton.setOnClickListener {
            // Uses rfdLauncher, so a RESULT_OK return lands on the RFD assets. The onboarding and
            // shortcut search paths start the same screen without waiting for a result.
            navigator.launchActivityForResult(requireActivity(), rfdLauncher, SearchBarActivityFactory::class)
        }
        binding.onboardingView.setOnItemSelected { step ->
            when (step) {
                OnboardingStep.FIRST_DEPOSIT_STEP -> openDeposit()
                OnboardingStep.FIRST_PURCHASE_STEP -> openSearchBar()
                OnboardingStep.MGM_STEP -> startMgmStep()
                else -> {}
            }
        }
        binding.onboardingView.setOnDismiss {
            dismissOnboarding()
        }
    }

    private fun openSearchBar() {
        analytics.trackEvent(Action.CLICK, Category.PLATFORM, StringTable.get(16234))
        navigator.startActivityForClass(requireActivity(), SearchBarActivityFactory::class)
    }

    private fun observeUserState() {
        homeViewModel.userState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UserLoading -> {
                    // While loading, and after a load error, the profile button has no listener
                    // and is dimmed to an alpha of 0.3.
                    binding.profileButton.setOnClickListener(null)
                    binding.profileButton.alpha = 0.3f
                }
                is UserLoadError -> {
                    binding.swipeRefresh.isRefreshing = false
                    binding.profileButton.setOnClickListener(null)
                    binding.profileButton.alpha = 0.3f
                }
                is UserLoaded -> {
                    binding.greetingShimmer.stopShimmer()
                    binding.greetingShimmer.gone()
                    binding.swipeRefresh.isRefreshing = false
                    binding.greetingText.visible()
                    binding.greetingText.text = getString(
                        R.string.home_hello,
                        state.userInfo.firstName()
                    )
                    // The listener captures this emission's userInfo, so the config menu shows the
                    // most recently loaded name and email.
                    binding.profileButton.setOnClickListener { showConfigMenu(state.userInfo) }
                    binding.profileButton.alpha = 1f

                    if (state.shouldAcceptTerms) {
                        // The terms sheet is shown only when shouldAcceptTerms is true, the
                        // deadline is non-null and formatDate returns non-null. Otherwise nothing
                        // is shown.
                        state.userInfo.dateAcceptanceDeadline?.let { formatDate(it) }?.let {
                            TosBottomSheetFragment.newInstance(it)
                                .show(parentFragmentManager, StringTable.get(24679))
                        }
                    }
                }
            }
        }
    }

    private fun showConfigMenu(it: UserInfo) {
        analytics.trackEvent(Action.CLICK, Category.PLATFORM, StringTable.get(16284))

        navigator.createBottomSheet(
            ConfigMenuBottomSheetFragmentFactory::class,
            Bundle().apply {
                // The user name and email travel to the config sheet as bundle arguments under
                // StringTable keys.
                putString(StringTable.get(16285), it.userName)
                putString(StringTable.get(16286), it.email)
            }
        ).show(childFragmentManager, StringTable.get(16287))
    }

    private fun observeBalanceState() {
        homeViewModel.balanceState.observe(viewLifecycleOwner) {
            when (it) {
                is SwipeState -> {
                    // A SwipeState shows every shimmer and hides the balance group.
                    showLoading()
                }
                is EmptyState -> {
                    hideLoading()
                    binding.swipeRefresh.isRefreshing = false
                    binding.balanceGroup.visible()
                }
                is PortfolioSummary -> {
                    // On PortfolioSummary the balance text is set first. showBalance checks that
                    // this text is non-empty before it reveals anything.
                    binding.balanceText.text = formatCurrencyDouble(it.portfolio.value)
                    portfolioViewModel.hideLoading()
                    hideLoading()
                    homeViewModel.onBalanceLoaded()
                    binding.swipeRefresh.isRefreshing = false
                    binding.balanceGroup.visible()
                    renderPortfolio(it.portfolio)
                    // The referral card is set up only after the first deposit and only when the
                    // view model allows it. Nothing in this class hides it again for the life of
                    // the view.
                    if (!it.portfolio.isFirstDeposit && homeViewModel.shouldShowReferralCard()) {
                        setupReferralCard()
                    }
                    // The MGM subtitle is shown or hidden on every summary, following
                    // shouldShowMgm.
                    binding.subtitleText.setVisibilityState(homeViewModel.shouldShowMgm())
                }
            }
        }
    }

    private fun openMgm() {
        navigateTo(requireActivity(), MgmActivityFactory::class)
    }

    private fun renderPortfolio(it: PortfolioData) {
        // With values, the deposit prompt is hidden. Otherwise the two checks below are separate:
        // if both are true, showWithoutBalance runs last, and if neither is true, the prompt is
        // still made visible in whatever state it already had.
        when {
            it.haveValues() -> binding.content.depositPrompt.gone()
            else -> {
                val action = View.OnClickListener { openDepositFromCard() }
                with(binding.content.depositPrompt) {
                    if (it.isFirstDeposit) {
                        showFirstDeposit(action)
                    }
                    if (it.alreadyDepositedAndWithoutBalance()) {
                        showWithoutBalance(action)
                    }
                    visible()
                }
            }
        }
    }

    private fun openDepositFromCard() {
        navigator.startActivityForClass(requireActivity(), DepositActivityFactory::class)
    }

    private fun observeBalanceVisibility() {
        portfolioViewModel.getLoadingState().observe(viewLifecycleOwner) {
            when (it) {
                is EmptyCashOutState2 -> showBalance()
                is Ready -> hideBalance()
                is EmptyCashOutState -> hideBalanceViews()
            }
        }
    }

    private fun observeNotificationCount() {
        homeViewModel.notificationCount.observe(viewLifecycleOwner) { count ->
            if (count > 0) {
                binding.notificationBadge.text = StringTable.get(13799) + count
                binding.notificationBadge.visible()
            } else {
                binding.notificationBadge.gone()
            }
        }
    }

    private fun openNotifications() {
        navigator.createBottomSheet(NotificationBottomSheetFragmentFactory::class)
            .show(childFragmentManager, StringTable.get(16294))
    }

    private fun showBalance() {
        // Before any PortfolioSummary has set the text, a reveal request does nothing, so the
        // hidden image stays in place.
        if (binding.balanceText.text.isNotEmpty()) {
            binding.hiddenBalanceImage.invisibleWithAnimation()
            binding.balanceText.showWithAnimation()
            binding.balanceToggle.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_balance_visible)
            )
        }
    }

    private fun hideBalance() {
        binding.balanceText.invisibleWithAnimation()
        binding.hiddenBalanceImage.showWithAnimation()
        binding.balanceToggle.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_balance_hidden)
        )
    }

    private fun hideBalanceViews() {
        binding.balanceText.invisible()
        binding.hiddenBalanceImage.invisible()
    }

    /**
     * Can be called from outside this class. The isAdded guard keeps it from touching
     * childFragmentManager or requireActivity when the fragment is not attached.
     */
    fun openProduct(
        productType: String,
        productName: String,
        assetId: String,
        assetName: String,
        assetType: String,
        price: Double
    ) {
        if (isAdded) {
            // productType is compared to two StringTable values without regard to case. The first
            // shows the product details in detailsContainer, the second starts staking, and any
            // other type does nothing.
            if (productType.equals(StringTable.get(16321), ignoreCase = true)) {
                val fragment = ProductDetailsFragment.newInstance(assetId, assetName, assetType, price)
                navigator.showFragment(childFragmentManager, fragment, binding.detailsContainer.id, true)
            } else if (productType.equals(StringTable.get(16324), ignoreCase = true)) {
                navigator.startActivityForClass(requireActivity(), StakingActivityFactory::class)
            }
        }
    }

    private fun observeWebViewEvents() {
        homeViewModel.webViewEvents.observe(viewLifecycleOwner) { event ->
            if (event is OpenWebView) {
                navigator.startActivityForClass(requireActivity(), WebViewActivityFactory::class) {
                    putExtras(event.toBundle())
                }
            }
        }
    }

    private fun registerFragmentResults() {
        // This Fragment extension registers on parentFragmentManager, the same manager that shows
        // the terms sheet, with this fragment as lifecycle owner. A result with no LegalDocument,
        // or a value of another type, is dropped.
        setFragmentResultListener(StringTable.get(16260)) { _, result ->
            (result.get(StringTable.get(46858)) as? LegalDocument)?.let {
                homeViewModel.openWebViewUrl(it)
            }
        }
        setFragmentResultListener(StringTable.get(16261)) { _, bundle ->
            val isAccepted = bundle.getBoolean(
                StringTable.get(47061),
                false
            )
            if (isAccepted) {
                homeViewModel.acceptTos()
            }
        }
    }

    private fun registerChildResultListener() {
        // Listens for results from child fragments, such as the campaign list, and stops listening
        // when the view is destroyed.
        childFragmentManager.setFragmentResultListener(
            StringTable.get(16255),
            viewLifecycleOwner
        ) { _: String, bundle: Bundle ->
            val isCampaignListEmpty = bundle.getBoolean(StringTable.get(16259))
            if (isCampaignListEmpty) {
                // An empty campaign list loads the balance again. A missing flag reads as false
                // and does nothing.
                homeViewModel.loadBalance()
            }
        }
    }

    private fun setupReferralCard() {
        with(binding.content.referralCard) {
            visible()
            setOnClickListener {
                analytics.logEvent(
                    StringTable.get(16298),
                    mapOf(StringTable.get(16299) to StringTable.get(16300))
                )
                // The sheet's callback shows the same error snackbar used elsewhere in this class.
                val infoBottomSheet = InfoBottomSheet {
                    showSnackbar()
                }
                infoBottomSheet.show(childFragmentManager, StringTable.get(16301))
            }
        }
    }

    /**
     * create returns a nullable snackbar. When it returns null, show is skipped.
     */
    internal fun showSnackbar() = ActionSnackbar.create(
        anchorView = binding.root,
        message = getString(R.string.mgm_error),
        subtitle = getString(R.string.try_again_button_title),
    )?.show()

    private fun setupShortcuts() {
        // The adapter hands back the string resource id of the tapped shortcut. Each known id logs
        // its own StringTable label and then opens its screen, and an unknown id does nothing.
        val adapter = ShortcutAdapter { id ->
            when (id) {
                R.string.shortcut_pix -> {
                    analytics.trackEvent(Action.CLICK, Category.PLATFORM_HOME, StringTable.get(2399))
                    navigator.startActivityForClass(requireActivity(), PixActivityFactory::class)
                }
                R.string.shortcut_deposit -> {
                    analytics.trackEvent(Action.CLICK, Category.PLATFORM_HOME, StringTable.get(2400))
                    navigator.startActivityForClass(requireActivity(), DepositActivityFactory::class)
                }
                R.string.shortcut_cash_out -> {
                    analytics.trackEvent(Action.CLICK, Category.PLATFORM_HOME, StringTable.get(2401))
                    navigator.startActivityForClass(requireActivity(), CashOutActivityFactory::class)
                }
                R.string.shortcut_search -> {
                    analytics.trackEvent(Action.CLICK, Category.PLATFORM_HOME, StringTable.get(2402))
                    navigator.startActivityForClass(requireActivity(), SearchBarActivityFactory::class)
                }
                R.string.shortcut_staking -> {
                    analytics.trackEvent(Action.CLICK, Category.PLATFORM_HOME, StringTable.get(2403))
                    navigator.startActivityForClass(requireActivity(), StakingActivityFactory::class)
                }
                R.string.shortcut_wallet_in -> {
                    analytics.trackEvent(Action.CLICK, Category.PLATFORM_HOME, StringTable.get(2404))
                    navigator.startActivityForClass(requireActivity(), WalletInActivityFactory::class)
                }
                // Orders go through openConsolidatedOrders so the result reaches cryptoLauncher.
                R.string.shortcut_orders -> openConsolidatedOrders()
            }
        }
        binding.shortcutsList.adapter = adapter
        // The adapter is made once per view. Each shortcuts emission replaces its items.
        homeViewModel.shortcuts.observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }
    }

    private fun handleTargetPlace() {
        // Reads the host activity's intent, not fragment arguments, and compares the extra with
        // the TargetPlace constants. Any other value is ignored.
        requireActivity().intent.getSerializableExtra(StringTable.get(16306))?.let { targetPlace ->
            if (targetPlace == TargetPlace.UNIFIED_BALANCE) {
                openUnifiedBalance()
            } else if (targetPlace == TargetPlace.HELP_CENTER) {
                homeViewModel.openHelpCenter()
            }
        }
    }

    private fun openUnifiedBalance() {
        // Both the portfolio button and the UNIFIED_BALANCE target place come here.
        listener.openDestination(NavigationDestination.USER_PORTFOLIO)
    }

    private fun observeCampaignActions() {
        homeViewModel.campaignActions.observe(viewLifecycleOwner) { action ->
            when (action) {
                is ShowRfdAssets -> {
                    analytics.trackEvent(Action.CLICK, Category.PLATFORM_HOME, StringTable.get(31594))
                    // Opens the RFD assets directly. The launcher path reaches the same
                    // destination only after a RESULT_OK.
                    listener.openDestination(NavigationDestination.ASSETS, AssetCategory.RFD.name)
                }
                is OpenCoverLetter -> {
                    analytics.trackEvent(
                        Action.CLICK,
                        Category.PLATFORM_HOME,
                        StringTable.get(31597) + action.campaignName + StringTable.get(31598)
                    )
                    navigator.startActivityForClass(requireActivity(), CoverLetterActivityFactory::class) {
                        putExtras(action.toBundle())
                    }
                }
                is OpenWalletRedirect -> {
                    analytics.trackEvent(
                        Action.CLICK,
                        Category.PLATFORM_HOME,
                        StringTable.get(31597) + action.campaignName + StringTable.get(31599)
                    )
                    // Launched for a result, so finishing the wallet screen with RESULT_OK opens
                    // the RFD assets through rfdLauncher.
                    navigator.launchActivityForResult(
                        requireActivity(),
                        rfdLauncher,
                        WalletRedirectActivityFactory::class
                    ) {
                        it.putExtras(action.toBundle())
                    }
                }
            }
        }
    }

    private fun bindOnboarding(it: HomeContent) {
        binding.onboardingView.setState(
            it.depositStep,
            it.purchaseStep,
            getString(R.string.home_onboarding_title),
            getString(R.string.home_onboarding_subtitle)
        )
        // Visibility follows showOnboarding on every HomeContent, which can show the card again
        // after it was hidden locally.
        binding.onboardingView.setVisibilityState(it.showOnboarding)
    }

    private fun showBanner(it: HomeContent) {
        binding.content.bannerComposeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // Called again on every HomeContent emission, which replaces the earlier banner
            // content with the new one.
            setContent {
                BannerContent(
                    banner = it,
                    onShown = { details -> trackCompletion(details) },
                    onClick = { details -> trackAction(details) }
                )
            }
        }
    }

    private fun observeHomeContent() {
        homeViewModel.homeContent.observe(viewLifecycleOwner) {
            when (it) {
                is HomeContent -> {
                    setSubtitle(it.subtitle)
                    bindOnboarding(it)
                    showBanner(it)
                }
                is OpenHelpCenter -> {
                    // The contact-us flag is applied to both the article screen configuration and
                    // the help center, and that configuration is passed to show.
                    val viewArticleConfiguration = ViewArticleActivity.builder()
                        .withContactUsButtonVisible(it.helpCenterSettings.showContactUs)
                        .config()
                    HelpCenterActivity.builder()
                        .withShowConversationsMenuButton(it.helpCenterSettings.showConversations)
                        .withContactUsButtonVisible(it.helpCenterSettings.showContactUs)
                        .show(requireActivity(), viewArticleConfiguration)
                }
            }
        }
    }

    private fun setSubtitle(it: String) {
        // A blank or whitespace-only subtitle, such as "  ", falls back to the default subtitle
        // resource.
        binding.subtitleText.text = it.ifBlank { getString(R.string.home_default_sub_text) }
    }

    private fun showLoading() {
        portfolioViewModel.showLoading()
        binding.balanceGroup.invisible()
        // While loading, the greeting is formatted with a StringTable placeholder instead of the
        // user's name.
        binding.greetingText.text = getString(R.string.home_hello, StringTable.get(16225))
        binding.greetingShimmer.startShimmer()
        binding.greetingShimmer.visible()
        binding.balanceShimmer.startShimmer()
        binding.balanceShimmer.visible()
        binding.cardsShimmer.startShimmer()
        binding.cardsShimmer.visible()
    }

    private fun hideLoading() {
        // The shimmers are made invisible, not gone, so they keep their space. UserLoaded later
        // sets the greeting shimmer to gone.
        portfolioViewModel.hideLoading()
        binding.balanceGroup.visible()
        binding.balanceShimmer.stopShimmer()
        binding.balanceShimmer.invisible()
        binding.greetingShimmer.stopShimmer()
        binding.greetingShimmer.invisible()
        binding.cardsShimmer.stopShimmer()
        binding.cardsShimmer.invisible()
    }

    private fun observeResumed() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts on each resume and is cancelled on pause, so card navigation only
            // opens a screen while this fragment is resumed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                homeViewModel.cardNavigation.collect { openHub ->
                    if (openHub) openCardHub() else openCard()
                }
            }
        }
    }

    internal fun openCard() {
        navigator.startActivityForClass(activity as Activity, CardActivityFactory::class) {
            // openCard and openCardHub differ only in the SHOW_HUB flag, false here and true
            // below.
            putExtra(CardActivityFactory.SHOW_HUB, false)
        }
    }

    internal fun openCardHub() {
        navigator.startActivityForClass(activity as Activity, CardActivityFactory::class) {
            putExtra(CardActivityFactory.SHOW_HUB, true)
        }
    }

    private fun openConsolidatedOrders() {
        analytics.trackEvent(Action.CLICK, Category.PLATFORM_HOME, StringTable.get(16263))
        // Builds the intent and starts it through cryptoLauncher instead of startActivityForClass,
        // so the result comes back to this fragment.
        val intent = navigator.createActivityIntent(requireActivity(), ConsolidatedOrdersActivityFactory::class)
        cryptoLauncher.launch(intent)
    }

    private fun startMgmStep() {
        analytics.trackEvent(Action.CLICK, Category.PLATFORM, StringTable.get(16236))
        // The view model is told first, then MGM opens, and the card is hidden locally without
        // waiting for a new HomeContent.
        homeViewModel.onMgmStepClicked()
        openMgm()
        binding.onboardingView.gone()
    }

    private fun openDeposit() {
        analytics.trackEvent(Action.CLICK, Category.PLATFORM, StringTable.get(16232))
        navigator.startActivityForClass(requireActivity(), DepositActivityFactory::class)
    }

    private fun dismissOnboarding() {
        analytics.trackEvent(Action.CLICK, Category.PLATFORM, StringTable.get(16229))
        // The view model records the dismissal, and the card is hidden at once, before any new
        // HomeContent arrives.
        homeViewModel.dismissOnboarding()
        binding.onboardingView.gone()
    }

}
