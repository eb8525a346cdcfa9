/*
 * Shows the user portfolio inside a Compose view, using a navigation controller created during
 * composition to move between three destinations: a home screen, a detail screen for one category,
 * and a screen wrapped in a modal bottom sheet. Four view models resolved through Koin feed these
 * screens. onResume restarts their observation or loading, and onDestroy asks the portfolio model
 * to refresh the account. User actions either start other activities through the navigator using a
 * factory class, or report a choice to the parent through setFragmentResult with a string key and
 * a Bundle. Back presses go to a callback tied to the view lifecycle.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.style.TextAlign
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import br.com.evlavan.core.views.navigator.factory.CashOutActivityFactory
import br.com.evlavan.core.views.navigator.factory.DepositActivityFactory
import br.com.evlavan.core.views.navigator.factory.DepositHistoryActivityFactory
import br.com.evlavan.core.views.navigator.factory.StakingActivityFactory
import br.com.evlavan.core.views.navigator.factory.UserPortfolioFragmentFactory
import br.com.evlavan.core.views.navigator.factory.WalletRedirectActivityFactory
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod

/**
 * Fragment that hosts the user portfolio in Compose.
 *
 * Uses compose-navigation internally with three routes: the portfolio home, an asset detail
 * screen that takes a category id, and a screen shown together with a modal bottom sheet.
 */
@DraviRoDeclaration(UserPortfolioFragmentFactory::class)
class UserPortfolioFragment : BaseScreenFragment() {

    companion object {
        /**
         * Detail-screen item taps in this category open the staking activity. Every other id,
         * including the fallback 2, opens the wallet redirect.
         */
        private const val STAKING_CATEGORY_ID = 8

        /**
         * JvmStatic makes this callable as a static method from Java. The given Bundle becomes the
         * fragment arguments unchanged, and a null args leaves arguments null. The system can then
         * recreate the fragment with its no-arg constructor and restore those arguments.
         */
        @JvmStatic
        @DraviRoMethod
        fun newInstance(args: Bundle?): Fragment {
            return UserPortfolioFragment().apply { arguments = args }
        }
    }

    /**
     * Resolved lazily by Koin on first access. It backs the home screen state, supplies the
     * statement type sent with statement results, and performs the account refresh in onDestroy.
     */
    private val portfolioViewModel: UserPortfolioViewModel by viewModel()

    /**
     * Despite its type name, this model drives balance display on the detail and sheet screens.
     * Its markLoggedIn and markLoggedOut are called from the show and hide balance clicks.
     */
    private val sheetViewModel: SessionStateViewModel by viewModel()

    /**
     * Supplies the detail screen state. It reloads on resume, and the detail destination tells it
     * which category to load.
     */
    private val analyticsViewModel: CategoryViewModel by viewModel()

    /**
     * Supplies the state shown in the sheet destination, and is refreshed each time that
     * destination composes.
     */
    private val navigationViewModel: UserSessionViewModel by viewModel()

    /**
     * Runs every time the fragment becomes visible again, including after returning from
     * activities it launched, so session observation and the detail data restart each time.
     */
    override fun onResume() {
        super.onResume()
        portfolioViewModel.observeSession()
        sheetViewModel.observeSession()
        analyticsViewModel.reload()
    }

    override fun onDestroy() {
        // Called before super.onDestroy(), so it executes before the base class teardown.
        portfolioViewModel.refreshAccount()
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is built here rather than inflated from a layout. Its content composes once the
        // view attaches to a window and recomposes as the observed state changes.
        val composeView = ComposeView(requireContext()).apply {
            setContent {
                // The theme is picked from the night-mode check on the view's context at
                // composition time.
                AppTheme.ProvideAppTheme(ThemeProvider.themeFor(BiometricHelper.isNightMode(context))) {
                    // These are remembered, so they survive recomposition but are created again if
                    // the composition is disposed.
                    val navController = rememberNavController()
                    val coroutineScope = rememberCoroutineScope()

                    // The open and hide lambdas and the modal sheet in the SHEET destination share
                    // this sheet state and scope, so those actions all act on the same sheet.
                    val sheetState = BottomSheets.rememberSheetState()
                    val bottomSheetCoroutineScope = BottomSheets.rememberSheetScope()

                    val openBottomSheet: () -> Unit = {
                        bottomSheetCoroutineScope.launch {
                            // Showing the sheet suspends while it animates, so it is launched in
                            // the sheet scope instead of running directly in the click handler.
                            SheetHideHelper.showIfHidden(sheetState)
                        }
                    }
                    // Hiding also suspends, so it runs in the same sheet scope as showing.
                    val hideBottomSheet: () -> Unit = {
                        bottomSheetCoroutineScope.launch {
                            sheetState.hide()
                        }
                    }

                    // HOME is the start destination, so the back stack begins there. The detail
                    // and sheet destinations are pushed by navController calls made from the
                    // screens.
                    NavHost(
                        navController = navController,
                        startDestination = SheetRoutes.HOME.route(),
                    ) {
                        composable(SheetRoutes.HOME.route()) {
                            // The home screen receives the navigation controller, so it can open
                            // the other routes. openUnifiedStatement sends the current statement
                            // type as its enum ordinal, so the receiver must map that Int back
                            // using the same enum order.
                            PortfolioHomeScreen(
                                userBalanceVisibilityViewModel = sheetViewModel,
                                portfolioHomeViewModel = portfolioViewModel,
                                navController = navController,
                                portfolioState = portfolioViewModel.uiState,
                                analytics = analytics,
                                navigator = navigator,
                                parentFragmentManager = parentFragmentManager,
                                activity = requireActivity(),
                                fragment = this@UserPortfolioFragment,
                                openUnifiedStatement = {
                                    setFragmentResult(
                                        StringTable.decodeString(32841),
                                        bundleOf(
                                            StringTable.decodeString(32840) to portfolioViewModel.getStatementType().ordinal,
                                        )
                                    )
                                },
                            )
                        }
                        // The route is the detail base route followed by an argument pattern.
                        // Declaring the argument as IntType makes navigation parse it from the
                        // route string.
                        composable(
                            route = "${SheetRoutes.ASSET_DETAIL.route()}${StringTable.decodeString(15011)}",
                            arguments = listOf(
                                navArgument(StringTable.decodeString(15012)) {
                                    // With IntType, a route carrying 8 yields the Int 8 in the
                                    // back stack entry's arguments.
                                    type = NavType.IntType
                                },
                            ),
                        ) { backStackEntry ->
                            val categoryId = backStackEntry.arguments?.getInt(StringTable.decodeString(53685)) ?: 2
                            // categoryId falls back to 2 when the entry has no arguments. For
                            // example, an argument of 8 leads to staking in onItemClick, while a
                            // missing argument gives 2 and leads to the wallet redirect.
                            AssetDetailContent(
                                categoryId = categoryId,
                                imageLoader = session,
                                viewState = analyticsViewModel.state,
                                analytics = analytics,
                                userBalanceState = sheetViewModel.state,
                                onItemClick = {
                                    coroutineScope.launch {
                                        // For category 8 the clicked String is ignored and staking
                                        // opens. Otherwise that String is forwarded as an extra to
                                        // the wallet redirect activity.
                                        if (categoryId == STAKING_CATEGORY_ID) openStaking() else openWalletRedirect(it)
                                    }
                                },
                                popBackStack = {
                                    navController.popBackStack()
                                },
                                hideBalanceClick = {
                                    coroutineScope.launch {
                                        // The local model is updated before the parent is told,
                                        // and markLoggedOut always pairs with false in the result.
                                        sheetViewModel.markLoggedOut()
                                        setFragmentResult(
                                            StringTable.decodeString(51362),
                                            bundleOf(StringTable.decodeString(51361) to false),
                                        )
                                    }
                                },
                                showBalanceClick = {
                                    coroutineScope.launch {
                                        // Mirrors the hide click: markLoggedIn always pairs with
                                        // true in the result.
                                        sheetViewModel.markLoggedIn()
                                        setFragmentResult(
                                            StringTable.decodeString(26779),
                                            bundleOf(StringTable.decodeString(26778) to true),
                                        )
                                    }
                                },
                            )
                            // Runs on every composition of this destination, not once per
                            // navigation, so the model is handed the category again whenever the
                            // screen recomposes.
                            analyticsViewModel.loadCategory(categoryId)
                        }
                        composable(SheetRoutes.SHEET.route()) {
                            // Runs on every composition of this destination.
                            navigationViewModel.refresh()
                            // The background shows the patrimony screen and the sheet holds a
                            // dialog. The question icon opens the sheet and the dialog button
                            // hides it, both through the shared sheetState. The remember calls
                            // keep each wrapper lambda stable until the wrapped lambda changes.
                            BottomSheets.ModalSheetWithBackground(
                                state = sheetState,
                                content = {
                                    showPatrimony(
                                        viewState = navigationViewModel.state,
                                        userBalanceState = sheetViewModel.state,
                                        analytics = analytics,
                                        onBackPressed = { navController.popBackStack() },
                                        questionIconClick = remember(openBottomSheet) { { openBottomSheet() } },
                                        depositIconClick = {
                                            navigator.startActivityForClass(
                                                activity = requireActivity(),
                                                kc = DepositActivityFactory::class
                                            )
                                        },
                                        cashOutIconClick = {
                                            navigator.startActivityForClass(
                                                activity = requireActivity(),
                                                kc = CashOutActivityFactory::class
                                            )
                                        },
                                        buyAssetsIconClick = {
                                            setFragmentResult(
                                                StringTable.decodeString(55308),
                                                bundleOf(
                                                    StringTable.decodeString(55307) to NavigationDestination.ASSETS.ordinal,
                                                )
                                            )
                                        },
                                        statementIconClick = {
                                            setFragmentResult(
                                                StringTable.decodeString(55237),
                                                bundleOf(
                                                    StringTable.decodeString(55236) to portfolioViewModel.getStatementType().ordinal,
                                                )
                                            )
                                        },
                                        depositHistoryIconClick = {
                                            navigator.startActivityForClass(
                                                activity = requireActivity(),
                                                kc = DepositHistoryActivityFactory::class
                                            )
                                        },
                                        cashOutHistoryIconClick = {
                                            navigator.startActivityForClass(
                                                activity = requireActivity(),
                                                kc = CashOutActivityFactory::class
                                            )
                                        },
                                        hideBalanceClick = {
                                            sheetViewModel.markLoggedOut()
                                            setFragmentResult(
                                                StringTable.decodeString(55071),
                                                bundleOf(StringTable.decodeString(55070) to false),
                                            )
                                        },
                                        showBalanceClick = {
                                            sheetViewModel.markLoggedIn()
                                            setFragmentResult(
                                                StringTable.decodeString(54550),
                                                bundleOf(StringTable.decodeString(54549) to true),
                                            )
                                        },
                                    )
                                },
                                sheetContent = {
                                    showDialog(
                                        titleAlignment = TextAlign.Center,
                                        btnAction = remember(hideBottomSheet) { { hideBottomSheet() } }
                                    )
                                },
                            )
                        }
                    }
                }
            }
        }
        // Returned before any composition runs. Content appears once the view attaches.
        return composeView
    }

    /**
     * Starts the wallet redirect activity with two extras: the clicked item's String under one key
     * and a fixed String under another. They are added in the lambda that configures the launch.
     */
    private fun openWalletRedirect(base: String) {
        navigator.startActivityForClass(
            activity = requireActivity(),
            kc = WalletRedirectActivityFactory::class
        ) {
            putExtra(StringTable.decodeString(51877), base)
            putExtra(StringTable.decodeString(51878), StringTable.decodeString(51879))
        }
    }

    /**
     * Starts staking with no extras, so the clicked item's value is not passed along.
     */
    private fun openStaking() {
        navigator.startActivityForClass(
            activity = requireActivity(),
            kc = StakingActivityFactory::class
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back-press handling bound to the view's lifecycle.
        val callback = PortfolioBackPressCallback(this)
        // Registering with viewLifecycleOwner removes the callback automatically when the view is
        // destroyed, so recreating the view does not leave duplicate callbacks on the dispatcher.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }
}
