/*
 * Hosts a paged dashboard whose pages are chosen by navigation events from MainViewModel and shown
 * through a bottom navigation bar. onCreate first wires fragment results, back handling and
 * LiveData observers, then starts the session. Those events then reach handleNavigationEvent. A
 * DestinationList event builds the pages and the menu. Later events either move the pager or
 * launch other activities through the navigator. Results from those activities return through two
 * launchers. The pager moves only on ItemId and WrappedValue events; bottom bar taps only report
 * the chosen tab to viewModel.trackTab.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentResultListener
import app.ui.NavigationDestination.ASSETS
import app.ui.NavigationDestination.CASH_IN_OUT
import app.ui.NavigationDestination.HOME
import app.ui.NavigationDestination.LEGACY_STATEMENT
import app.ui.NavigationDestination.UNIFIED_STATEMENT
import app.ui.NavigationDestination.USER_PORTFOLIO
import br.com.evlavan.core.views.navigator.factory.AccountFragmentFactory
import br.com.evlavan.core.views.navigator.factory.CameFrom
import br.com.evlavan.core.views.navigator.factory.CashInOutFragmentFactory
import br.com.evlavan.core.views.navigator.factory.CoverLetterActivityFactory
import br.com.evlavan.core.views.navigator.factory.DashboardActivityFactory
import br.com.evlavan.core.views.navigator.factory.MenuAssetsFragmentFactory
import br.com.evlavan.core.views.navigator.factory.StatementFragmentFactory
import br.com.evlavan.core.views.navigator.factory.TargetPlace
import br.com.evlavan.core.views.navigator.factory.TokenActivityFactory
import br.com.evlavan.core.views.navigator.factory.UserPortfolioFragmentFactory
import br.com.evlavan.core.views.navigator.factory.WalletRedirectActivityFactory
import br.com.evlavan.dashboard.view.InternalReviewBottomSheetFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod

/**
 * Main dashboard with bottom navigation between its pages.
 */
@DraviRoDeclaration(factory = DashboardActivityFactory::class)
class DashboardActivity : AuthGateActivity(), BottomSheetListener, BottomSheetActionListener {

    companion object {

        /**
         * Builds an explicit intent with no extras, so handleTargetPlace matches no target place
         * and targetTab falls back to its default value.
         */
        @JvmStatic
        @DraviRoMethod
        fun createIntent(context: Context): Intent = Intent(context, DashboardActivity::class.java)
    }

    internal val viewModel: MainViewModel by viewModel()
    private val presenterViewModel: PresenterViewModel by viewModel()
    /**
     * Assigned in onCreate before any observer is registered; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: DashboardBinding

    /**
     * Registered in a property initializer, before the activity starts, as the Activity Result API
     * requires; the result only feeds the error snackbar check.
     */
    private val tokenLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onTokenResult(result)
    }

    private val fragmentResultListener = FragmentResultListener { _, result ->
        handleResultBundle(result)
    }

    /**
     * Both the wallet redirect and the cover letter launches use this launcher, so RESULT_OK from
     * either of them opens the assets page.
     */
    private val redirectLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onRedirectResult(result)
    }

    /**
     * Created during construction with only the navigator; setupPages supplies its fragments
     * later.
     */
    private val pagerAdapter = TabFragmentAdapter(this, navigator)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DashboardBinding.inflate(layoutInflater).also { setContentView(it.root) }

        registerFragmentResultListener()
        registerBackCallback()
        // Observers are registered before startSession and collectEvents, so they are in place
        // when those calls begin producing events.
        observeViewModel()
        viewModel.startSession()
        presenterViewModel.collectEvents()
        // Reads the pending portfolio link after the session has started; if a link or command is
        // present, it ends with a logout.
        handlePendingMessage()
        analyticsTracker.flush()
    }

    override fun onNavigateRequested(destination: NavigationDestination, argument: String?) {
        // Entry point for the bottom sheet listener interfaces; every request is forwarded
        // unchanged to the view model.
        viewModel.navigateTo(destination, argument)
    }

    private fun onTokenResult(result: ActivityResult) {
        showErrorSnackbar(result.resultCode)
    }

    private fun onRedirectResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // Passes the enum constant's name as a plain string argument, for example "RFD".
            onNavigateRequested(ASSETS, AssetCategory.RFD.name)
        }
    }

    private fun registerBackCallback() {
        val backPressCallback = BackPressCallback(this@DashboardActivity)
        onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    private fun registerFragmentResultListener() {
        // Bound to this activity's lifecycle, so results are delivered only while it is at least
        // started, and the listener is dropped on destroy.
        supportFragmentManager.setFragmentResultListener(StringPool.get(11468), this, fragmentResultListener)
    }

    private fun observeViewModel() {
        viewModel.getNavigationEvents().observe(this) { handleNavigationEvent(it) }
        // The app-rating sheet, with the grades that the evaluation call answered.
        presenterViewModel.events.observe(this) {
            // Any other event type on this stream is ignored here.
            if (it is EvaluationGradesState) navigator.showBottomSheet(supportFragmentManager, InternalReviewBottomSheetFragment.newInstance(it.grades))
        }
    }

    private fun handleNavigationEvent(event: DashboardNavigationEvent) {
        when (event) {
            is CountedItem -> {
                // The analytics event is sent before the launch and carries the item's tc value.
                analyticsTracker.trackEventMap(StringPool.get(26266), mapOf(
                        StringPool.get(26267) to StringPool.get(26268),
                        StringPool.get(26269) to event.item.tc,
                ))

                // The wallet redirect's result returns through redirectLauncher into
                // onRedirectResult.
                navigator.launchActivityForResult(
                        this,
                        redirectLauncher,
                        activity = WalletRedirectActivityFactory::class,
                        finishCaller = false,
                ) { it?.apply {
                    // Copies the event count and four item fields into extras under fixed
                    // StringPool keys.
                    putExtra(StringPool.get(46921), event.count)
                    putExtra(StringPool.get(46922), event.item.tg)
                    putExtra(StringPool.get(46923), event.item.tc)
                    putExtra(StringPool.get(46924), event.item.st)
                    putExtra(StringPool.get(46925), event.item.ms)
                } }
            }
            is OpenStatementEvent -> {
                // The kind of statement page depends on viewModel.unified, the same flag that
                // selectPage uses to pick the statement tab.
                val extractId = if (viewModel.unified) UNIFIED_STATEMENT else LEGACY_STATEMENT
                viewModel.navigateTo(extractId)
            }
            is OpenTabsEvent -> viewModel.navigateTo(ASSETS)
            is UserInfoState -> navigator.launchActivityForResult(
                    this,
                    tokenLauncher,
                    activity = TokenActivityFactory::class,
                    finishCaller = false,
            ) { it?.apply {
                // Marks the dashboard as the origin of the token screen; that screen's result
                // returns through tokenLauncher.
                putExtra(StringTable.decodeString(41368), CameFrom.DASHBOARD)
            } }
            is ItemId -> binding.viewPager.setCurrentItem(event.itemId, false)
            is WrappedValue -> selectPage(event.value.settings, event.value.label, event.value.enabled)
            is ItemImpression -> navigator.launchActivityForResult(
                    this,
                    redirectLauncher,
                    activity = CoverLetterActivityFactory::class,
                    finishCaller = false,
            ) { it?.apply {
                putExtra(StringPool.get(46951), event.baseId)
                putExtra(StringPool.get(46952), event.quoteId)
                putExtra(StringPool.get(46953), CoverLetterActivityFactory.CoverLetterOrigin.INVESTMENT_SUGGESTION.value)
                putExtra(StringPool.get(46954), event.itemListName)
                putExtra(StringPool.get(46955), event.index)
            } }
            is DestinationList -> setupPages(event.items, event.hasAccountDestination)
        }
    }

    private fun setupPages(destinations: List<NavigationDestination>, isToAccount: Boolean) {
        // Creates one fragment per destination, in list order; the when covers every enum
        // constant, so adding a constant requires a branch here.
        val fragments = destinations.map {
            when (it) {
                HOME -> HomeFragment()
                ASSETS -> {
                    navigator.createFragment(
                            fragmentFactory = MenuAssetsFragmentFactory::class,
                            args = Bundle().apply { putString(StringPool.get(11457), targetTab) },
                    )
                }
                CASH_IN_OUT -> navigator.createFragment(CashInOutFragmentFactory::class, null)
                UNIFIED_STATEMENT -> navigator.createFragment(AccountFragmentFactory::class, null)
                LEGACY_STATEMENT -> navigator.createFragment(StatementFragmentFactory::class, null)
                USER_PORTFOLIO -> navigator.createFragment(UserPortfolioFragmentFactory::class, null)
            }
        }

        with(pagerAdapter) {
            // Fragments are handed to the adapter before it is attached, so the pager sees the
            // full list on its first layout.
            setFragments(fragments)
            binding.viewPager.adapter = this
        }

        binding.viewPager.apply {
            // With six or fewer pages, every page fragment stays alive while switching.
            offscreenPageLimit = 5
            // Swiping is off, so pages change only through setCurrentItem.
            isUserInputEnabled = false
        }

        binding.bottomNavigation.apply {
            // Clearing first keeps repeated DestinationList events from stacking duplicate menu
            // items.
            menu.clear()
            inflateMenu(if (isToAccount) R.menu.unified else R.menu.legacy)
            // Only maps the tapped item to a destination and tracks it; returning true accepts the
            // selection. Moving the pager happens elsewhere.
            setOnItemSelectedListener {
                val destSelected = when (it.itemId) {
                    R.id.homeTab -> HOME
                    R.id.assetsTab -> ASSETS
                    R.id.cashInOutTab -> CASH_IN_OUT
                    R.id.legacyStatementTab -> LEGACY_STATEMENT
                    R.id.userPortfolioTab -> USER_PORTFOLIO
                    R.id.unifiedStatementTab -> UNIFIED_STATEMENT
                    else -> throw IllegalArgumentException(StringPool.get(11461))
                }
                viewModel.trackTab(destSelected)
                true
            }
        }

        // Runs after the pager and menu exist, so the navigateTo calls for a deep link target have
        // pages to land on.
        handleTargetPlace(isToAccount)
    }

    private fun handleTargetPlace(isToAccount: Boolean) {
        // A missing extra yields null, which matches no branch, and nothing happens.
        when (intent.getSerializableExtra(StringPool.get(11475))) {
            TargetPlace.PRODUCTS -> {
                // PRODUCTS opens the assets page only when the view model reports the targetTab as
                // available.
                if (viewModel.isTabAvailable(targetTab)) {
                    viewModel.navigateTo(ASSETS, isToAnimate = true)
                }
            }
            // Picks the same statement variant as the menu that setupPages inflated.
            TargetPlace.STATEMENT -> if (isToAccount) {
                viewModel.navigateTo(UNIFIED_STATEMENT, isToAnimate = true)
            } else {
                viewModel.navigateTo(LEGACY_STATEMENT, isToAnimate = true)
            }
            TargetPlace.UNIFIED_BALANCE -> viewModel.navigateTo(USER_PORTFOLIO, isToAnimate = true)
        }
    }

    private fun handlePendingMessage() {
        val portfolioLink = viewModel.getPortfolio()
        // Returns early only when both values are null or empty; for example, command null with
        // link "x" still opens the link.
        if (portfolioLink.command.isNullOrEmpty() && portfolioLink.link.isNullOrEmpty()) {
            return
        }
        // A null command is passed as an empty string; the link is passed as is.
        navigator.openLink(this, portfolioLink.command.orEmpty(), portfolioLink.link, false)
        // The user is logged out right after the link is opened.
        viewModel.logout()
    }

    private fun showErrorSnackbar(resultCode: Int) {
        // Only result code 500 shows the message; every other code, including RESULT_OK, is
        // ignored.
        if (resultCode == 500) {
            SnackbarFactory2.show(
                    view = binding.root,
                    message = resources.getString(R.string.error_message),
            )?.show()
        }
    }

    private fun handleResultBundle(result: Bundle) {
        // Missing keys read as 0 and false, which takes the loading-toggle branch.
        val index = result.getInt(StringPool.get(11469))
        val isToShimmer = result.getBoolean(StringPool.get(11470))

        // A nonzero index is matched against enum ordinals, and one with no match throws
        // NoSuchElementException. Index 0 only sets the shimmer state.
        if (index != 0) {
            val destination = NavigationDestination.values()
                    .find { it.ordinal == index } ?: throw NoSuchElementException(StringPool.get(11471))

            val argument = when (destination) {
                // ASSETS is always opened on the CRYPTO category; other destinations get no
                // argument.
                ASSETS -> AssetCategory.CRYPTO.name
                else -> null
            }
            viewModel.navigateTo(destination, argument)
        } else {
            viewModel.setLoadingVisible(isToShimmer)
        }
    }

    /**
     * Falls back to a fixed StringPool value when the intent has no such extra.
     */
    private val targetTab: String
        get() = intent.getStringExtra(StringPool.get(11465)) ?: StringPool.get(11466)

    private fun selectPage(destination: NavigationDestination, argument: String?, isAnimated: Boolean) {
        // The argument goes to the assets menu before the page switch, so the page opens with the
        // category already applied.
        argument?.let { pagerAdapter.sendToAssetsMenu(argument) }
        // Uses the destination's ordinal as the page index, so the fragment list built in
        // setupPages must follow enum order.
        binding.viewPager.setCurrentItem(destination.ordinal, isAnimated)

        val navItem = when (destination) {
            HOME -> R.id.homeTab
            ASSETS -> R.id.assetsTab
            CASH_IN_OUT -> R.id.cashInOutTab
            // Both statement destinations map to a single tab, chosen by viewModel.unified, so the
            // highlight matches the inflated menu.
            UNIFIED_STATEMENT, LEGACY_STATEMENT -> if (viewModel.unified) R.id.unifiedStatementTab else R.id.legacyStatementTab
            USER_PORTFOLIO -> R.id.userPortfolioTab
        }

        // Keeps the bottom bar highlight in step with the page just shown.
        binding.bottomNavigation.selectedItemId = navItem
    }
}
