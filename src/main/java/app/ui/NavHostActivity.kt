/*
 * Hosts a Compose navigation graph of card screens inside one activity, loading the listed modules
 * in onCreate and unloading them in onDestroy. The start destination comes from an intent extra
 * and falls back to the route that shows cardScreen. The confirmation screen hands off to the
 * terms activity and the card screen hands off to the PIN activity, each through its own result
 * launcher. The card screen also stores the requested path in pendingRoute. Posted result handlers
 * then read the shared navController and navigate to a route built from the result extra or from
 * pendingRoute.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import br.com.evlavan.core.views.navigator.factory.CardActivityFactory
import br.com.evlavan.core.views.navigator.factory.DepositActivityFactory
import br.com.evlavan.core.views.navigator.factory.PinActivityFactory
import br.com.evlavan.model.pin.PinStep
import br.com.evlavan.shared.term.domain.model.TermConfig
import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod

@DraviRoDeclaration(factory = CardActivityFactory::class)
class NavHostActivity : BaseActivity() {

    /**
     * The same list is passed to every unload and load call, so onCreate and onDestroy always act
     * on the same modules.
     */
    private val modules = listOf(AppModuleHolder.module, PortfolioModule, ModuleHolder.module)
    /**
     * This is assigned during composition, and rememberNavController returns the same controller
     * on each recomposition; reading it before the first composition throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavHostController

    // region ContractLauncher
    private var pendingRoute: String? = null

    /**
     * Launchers are registered as property initializers because registration has to happen before
     * the activity reaches STARTED. Results are posted to the decor view, which runs them once it is
     * attached: a recreated activity gets its result before composition assigns navController.
     */
    private val termLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        window.decorView.post { onPinResult(result) }
    }

    /**
     * This launcher serves only the card screen's PIN step, and onRouteResult pairs its result
     * with pendingRoute.
     */
    private val routeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        window.decorView.post { onRouteResult(result) }
    }

    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drop any previously loaded copies of the modules before loading them again
        unloadModules(modules)
        // Loading runs before setContent, so the modules are in place before any composable or
        // lazy view model is first used.
        loadModules(modules)
        // This is null when the intent has no extras or lacks the key, and then the NavHost falls
        // back to its default route.
        val startPath = getIntent().extras?.getString(HiddenStrings.decodeString(38423))

        setContent {
            AppTheme(paletteFor(this@NavHostActivity.isNightMode())) {
                // onPinResult and onRouteResult read navController; the launchers post them so that
                // they run after this first composition.
                navController = rememberNavController()
                NavHost(navController, startPath ?: HiddenStrings.decodeString(4276)) {


                    // Confirming builds a TermConfig whose title and description come from
                    // resources. The terms activity's result is handled by onPinResult.
                    composable(HiddenStrings.decodeString(4273)) {
                        confirmationContent(onConfirm = {
                            val config = TermConfig(
                                HiddenStrings.decodeString(49270), ActivityType.CAMPAIGN,
                                HiddenStrings.decodeString(49271), getString(R.string.term_title),
                                getString(R.string.term_description)
                            )
                            val intent = TermsNavigator.createIntent(this@NavHostActivity, config)
                            termLauncher.launch(intent)
                        })
                    }

                    composable(
                        route = HiddenStrings.decodeString(4274),
                        arguments = listOf(navArgument(HiddenStrings.decodeString(4275)) { type = NavType.StringType; nullable = true })
                    ) { backStackEntry ->
                        val orderId = backStackEntry.arguments?.getString(HiddenStrings.decodeString(35306)) ?: HiddenStrings.decodeString(35307)
                        verificationScreen(
                            navController = navController,
                            viewModel = navViewModel,
                            cardId = orderId
                        )
                    }

                    composable(route = HiddenStrings.decodeString(4276)) {
                        cardScreen(
                            viewModel = cardViewModel,
                            navController = navController,
                            onSeeCardButtonClicked = { path ->
                                navigator.launchActivityForResult(this@NavHostActivity, routeLauncher,
                                    PinActivityFactory::class, finishCaller = false,) { intent ->
                                    intent?.putExtra(HiddenStrings.decodeString(1945), PinStep.Access(
                                            showBiometric = true,
                                            cameFromWelcome = false,
                                            titleText = getString(R.string.pin_title),
                                            subTitleText = getString(R.string.pin_subtitle),
                                            buttonText = getString(R.string.pin_button)
                                        )
                                    )
                                }
                                pendingRoute = path
                            },
                            onDepositButtonClicked = {
                                navigator.startActivityForClass(this@NavHostActivity, DepositActivityFactory::class)
                            }
                        )
                    }


                    composable(
                        route = HiddenStrings.decodeString(4277),
                        arguments = listOf(navArgument(HiddenStrings.decodeString(4275)) { type = NavType.StringType; nullable = true })
                    ) {
                        // Unlike the verification route, cardId is passed through as-is and may be
                        // null.
                        CardBlockScreen(
                            controller = navController,
                            viewModel =  paymentViewModel,
                            cardId = it.arguments?.getString(HiddenStrings.decodeString(35407)))
                    }

                    // The back stack entry is handed unchanged to ScreenPreviewHolder, which
                    // renders the preview.
                    composable(route = HiddenStrings.decodeString(4278)) { ScreenPreviewHolder.screenPreview(it) }


                    composable(route = HiddenStrings.decodeString(4279)) { backStackEntry ->
                        val sheetOpen = backStackEntry.arguments?.getString(HiddenStrings.decodeString(35061))
                        RequestScreen(
                            navController = navController,
                            requestingCardViewModel = homeViewModel,
                            termId = sheetOpen
                        )
                    }
                }
            }
        }
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking; the first read of each view model happens during
     * composition on the main thread. Each one is obtained against this activity's viewModelStore.
     */
    private val homeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelHelper.obtainViewModel(Sink::class, viewModelStore, null, defaultViewModelCreationExtras, null, ScopeResolver.resolveScope(this), null)
    }

    private val navViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelHelper.obtainViewModel(CardViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, ScopeResolver.resolveScope(this), null)
    }

    private val cardViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelHelper.obtainViewModel(WalletViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, ScopeResolver.resolveScope(this), null)
    }

    private val paymentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelHelper.obtainViewModel(CardBlockViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, ScopeResolver.resolveScope(this), null)
    }

    /**
     * Result codes other than RESULT_OK and RESULT_CANCELED cause no navigation.
     */
    private fun onPinResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val method = result?.data?.getStringExtra(HiddenStrings.decodeString(38418))
            // The route is a fixed prefix followed by the returned extra; for example, an extra of
            // "abc" gives the prefix followed directly by "abc".
            navController.navigate("${HiddenStrings.decodeString(38419)}$method")
        } else if (result.resultCode == RESULT_CANCELED) {
            navController.navigate(HiddenStrings.decodeString(38420))
        }
    }

    private fun onRouteResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // With no stored path, a fixed default path is used instead.
            val path = pendingRoute ?: HiddenStrings.decodeString(38415)
            navController.navigate("${HiddenStrings.decodeString(38416)}$path") {
                // popUpTo removes entries above the named destination, which itself stays because
                // this popUpTo is not inclusive, so repeated PIN round trips do not pile up copies
                // of the target screen.
                popUpTo(HiddenStrings.decodeString(5805))
            }
        }
    }

    override fun onDestroy() {
        // This also runs when the activity is recreated, and the next onCreate loads the modules
        // again.
        unloadModules(modules)
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        @DraviRoMethod
        fun newIntent(context: Context): Intent = Intent(context, NavHostActivity::class.java)
    }
}
