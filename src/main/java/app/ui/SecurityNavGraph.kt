/*
 * Declares the destinations of the security flow on a Compose NavGraphBuilder and hosts them in a
 * NavHost. buildNavHost chooses the start route from cameFrom, then calls each public add...Graph
 * function in turn, handing down the caller's callbacks, analytics and view models. Each of those
 * functions delegates to a private NavGraphBuilder extension that registers one composable route
 * and maps its back stack arguments onto a screen. Route templates come from destination objects,
 * and argument names and fallbacks come from StringTable lookups, so a template and the keys read
 * from it have to agree.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import br.com.evlavan.core.views.navigator.factory.CameFrom
import kotlinx.coroutines.launch

/**
 * Holds no state, so every call only adds routes to the builder it is given or composes the host.
 */
object SecurityNavGraph {

    /**
     * Passes finish through as the route's onFinish, keeping the remaining callbacks in the same
     * order.
     */
    fun addFeedbackGraph(
        navGraphBuilder: NavGraphBuilder,
        analyticsTracker: AnalyticsFacade,
        finish: () -> Unit,
        onBackPressed: () -> Unit,
        tryAgain: () -> Unit,
        contactSupport: () -> Unit
    ) {
        navGraphBuilder.addFeedbackRoute(
            analyticsTracker,
            finish,
            onBackPressed,
            tryAgain,
            contactSupport
        )
    }

    /**
     * The device alert route is the only one here that receives the ProofLifeSessionViewModel, and
     * it forwards that view model to TypeAlertScreen unchanged.
     */
    fun addMainGraph(
        navGraphBuilder: NavGraphBuilder,
        analyticsTracker: AnalyticsFacade,
        onBackPressed: () -> Unit,
        viewModel: ProofLifeSessionViewModel,
        onGoToKycPressed: () -> Unit
    ) {
        navGraphBuilder.addDeviceRoute(analyticsTracker, onBackPressed, viewModel, onGoToKycPressed)
    }

    /**
     * Adds a route that takes no callbacks; its screen receives only the back stack entry.
     */
    fun addWizardGraphs(navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.addWizardRoute()
    }

    /**
     * Registers ErrorState7.route, which buildNavHost also uses as the fallback start destination,
     * so this call must stay in the host's builder block.
     */
    fun addSecurityGraph(navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.addLegacyRoute()
    }

    /**
     * Registers StartDestinations.start.route, the other possible start destination chosen in
     * buildNavHost.
     */
    fun addStartGraph(navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.addStartRoute()
    }

    fun addContinueGraph(
        navGraphBuilder: NavGraphBuilder,
        analyticsTracker: AnalyticsFacade,
        onContinue: () -> Unit,
        onUserCanceled: () -> Unit
    ) {
        navGraphBuilder.addContinue(
            analyticsTracker,
            onContinue,
            onUserCanceled
        )
    }

    fun addFinishGraph(
        navGraphBuilder: NavGraphBuilder,
        analyticsTracker: AnalyticsFacade,
        onBackPressed: () -> Unit,
        onFinish: () -> Unit
    ) {
        navGraphBuilder.addFinishRoute(analyticsTracker, onBackPressed, onFinish)
    }

    fun addVerify2faGraph(
        navGraphBuilder: NavGraphBuilder,
        analyticsTracker: AnalyticsFacade,
        onBackPressed: () -> Unit,
        onFinish: () -> Unit,
        goToVerify2faScreen: (String, String) -> Unit,
    ) {
        navGraphBuilder.addVerify2faRoute(
            analyticsTracker,
            onBackPressed,
            onFinish,
            goToVerify2faScreen
        )
    }

    fun addHowToChangeGraph(
        navGraphBuilder: NavGraphBuilder,
        onBackPressed: () -> Unit,
        goToRegisterEmbedTokenScreen: (String) -> Unit,
        goToHowToChangeDeviceScreen: () -> Unit,
        goToHowToActivateDeviceScreen: () -> Unit,
        goToHowToDeactivateDeviceScreen: () -> Unit,
    ) {
        navGraphBuilder.addRegisterEmbedTokenRoute(
            onBackPressed,
            goToRegisterEmbedTokenScreen,
            goToHowToChangeDeviceScreen,
            goToHowToActivateDeviceScreen,
            goToHowToDeactivateDeviceScreen
        )
    }

    /**
     * Only the pop-back callback reaches this destination.
     */
    fun addLandingGraph(
        navGraphBuilder: NavGraphBuilder,
        onPopBackStack: () -> Unit
    ) {
        navGraphBuilder.addPopBackRoute(onPopBackStack)
    }

    /**
     * The TradeViewModel passed here is shared by every composition of the how-to-activate
     * destination, so its state and events outlive a single screen instance.
     */
    fun addHowToActivateGraph(
        navGraphBuilder: NavGraphBuilder,
        viewModel: TradeViewModel,
        onPopBackStack: () -> Unit,
        onCopyCode: (String) -> Unit,
        onNavigateToSuccess: () -> Unit,
        onInvalidTwoStepInvalidCode: () -> Unit
    ) {
        navGraphBuilder.addHowToActivateRoute(
            viewModel,
            onPopBackStack,
            onCopyCode,
            onNavigateToSuccess,
            onInvalidTwoStepInvalidCode
        )
    }

    fun addWebViewGraph(
        navGraphBuilder: NavGraphBuilder,
        navigateWebView: (String) -> Unit,
        onPopBackStack: () -> Unit
    ) {
        navGraphBuilder.addWebViewRoute(navigateWebView, onPopBackStack)
    }

    /**
     * Composes the host and builds its graph in a single pass. Most callbacks are passed straight
     * through, and several are shared by more than one route: onBackPressed, onFinish,
     * onPopBackStack and analytics each reach several screens.
     */
    @Composable
    fun buildNavHost(
        navHostController: NavHostController,
        analytics: AnalyticsFacade,
        navigateWebView: (String) -> Unit,
        onBackPressed: () -> Unit,
        onUserCanceled: () -> Unit,
        onTryAgain: () -> Unit,
        onContinue: () -> Unit,
        onFinish: () -> Unit,
        onContactSupport: () -> Unit,
        onGoToKycPressed: () -> Unit,
        viewModelTopaz: ProofLifeSessionViewModel,
        howToActivateScreenViewModel: TradeViewModel,
        cameFrom: CameFrom,
        goToRegisterEmbedTokenScreen: (String) -> Unit,
        goToHowToChangeDeviceScreen: () -> Unit,
        onPopBackStack: () -> Unit,
        goToHowToActivateDeviceScreen: () -> Unit,
        goToHowToDeactivateDeviceScreen: () -> Unit,
        onCopyCode: (String) -> Unit,
        onNavigateToSuccess: () -> Unit,
        onInvalidTwoStepInvalidCode: () -> Unit,
        goToVerify2faScreen: (String, String) -> Unit,
    ) {
        // The start destination has to be one of the routes registered in the block below. For
        // example, cameFrom == CameFrom.PIX selects StartDestinations.start.route, while any value
        // outside the three listed ones falls back to ErrorState7.route.
        NavHost(
            navController = navHostController,
            // Bank account, cash-out and Pix flows open on the start screen
            startDestination = if (cameFrom == CameFrom.MANAGE_BANK_ACCOUNT || cameFrom == CameFrom.CASH_OUT_AMOUNT || cameFrom == CameFrom.PIX) {
                StartDestinations.start.route
            } else ErrorState7.route
        ) {
            // A destination is reachable by navigate() only if one of these calls registers it.
            // The feedback route receives onFinish as its finish action.
            addFeedbackGraph(this, analytics, onFinish, onBackPressed, onTryAgain, onContactSupport)
            // The device route's back action is wired to onUserCanceled rather than onBackPressed,
            // so pressing back on that screen invokes the caller's cancel callback.
            addMainGraph(this, analytics, onUserCanceled, viewModelTopaz, onGoToKycPressed)
            addWizardGraphs(this)
            addSecurityGraph(this)
            addStartGraph(this)
            // onUserCanceled is reused here as the back action of the continue screen, the same as
            // on the device route.
            addContinueGraph(this, analytics, onContinue, onUserCanceled)
            addFinishGraph(this, analytics, onBackPressed, onFinish)
            addVerify2faGraph(this, analytics, onBackPressed, onFinish, goToVerify2faScreen)
            addHowToChangeGraph(
                this,
                onBackPressed,
                goToRegisterEmbedTokenScreen,
                goToHowToChangeDeviceScreen,
                goToHowToActivateDeviceScreen,
                goToHowToDeactivateDeviceScreen
            )
            // onPopBackStack is shared by this route, the how-to-activate route and the web view
            // route.
            addLandingGraph(this, onPopBackStack)
            addHowToActivateGraph(
                this,
                howToActivateScreenViewModel,
                onPopBackStack,
                onCopyCode,
                onNavigateToSuccess,
                onInvalidTwoStepInvalidCode
            )
            addWebViewGraph(this, navigateWebView, onPopBackStack)
        }
    }

    /**
     * Maps EmptyItem.route to NavComposables.firstScreen, passing along the whole back stack
     * entry.
     */
    private fun NavGraphBuilder.addWizardRoute() {
        composable(
            route = EmptyItem.route
        ) { NavComposables.firstScreen(it) }
    }

    private fun NavGraphBuilder.addLegacyRoute() {
        composable(
            route = ErrorState7.route
        ) { NavComposables.secondScreen(it) }
    }

    /**
     * Maps the start route to NavComposables.thirdScreen.
     */
    private fun NavGraphBuilder.addStartRoute() {
        composable(
            route = StartDestinations.start.route
        ) { NavComposables.thirdScreen(it) }
    }

    private fun NavGraphBuilder.addDeviceRoute(
        analytics: AnalyticsFacade,
        onBackPressed: () -> Unit,
        viewModelTopaz: ProofLifeSessionViewModel,
        onGoToKycPressed: () -> Unit
    ) {
        // Declares two nullable string arguments and one boolean argument that defaults to false.
        // The placeholders in KycAlert.routeTemplate() must use these same table names for the
        // values to arrive.
        composable(
            route = KycAlert.routeTemplate(),
            arguments = listOf(
                navArgument(StringTable.decodeString(15546)) { type = NavType.StringType; nullable = true },
                navArgument(StringTable.decodeString(15547)) { type = NavType.StringType; nullable = true },
                navArgument(StringTable.decodeString(15548)) { type = NavType.BoolType; defaultValue = false },
            )
        ) { backStackEntry ->
            val typeAlertString =
                backStackEntry.arguments?.getString(StringTable.decodeString(15546))
                    ?: StringTable.decodeString(51188)

            // The token argument reaches the screen as its cpf parameter. A missing value takes
            // the same table fallback that the alert type uses.
            val typeToken =
                backStackEntry.arguments?.getString(StringTable.decodeString(15547))
                    ?: StringTable.decodeString(51188)

            // getBoolean yields false when the key is absent, and the declared default is also
            // false, so goToKyc ends up false unless the route supplies the flag.
            val isSignature =
                backStackEntry.arguments?.getBoolean(StringTable.decodeString(15548))
                    ?: false

            // The fallback string also goes through Screen2.valueOf, so it has to be a name that
            // valueOf accepts.
            val typeAlert = Screen2.valueOf(typeAlertString)

            TypeAlertScreen(
                typeAlert = typeAlert,
                cpf = typeToken,
                goToKyc = isSignature,
                analytics = analytics,
                onBackPressed = onBackPressed,
                onGoToKycPressed = onGoToKycPressed,
                topazViewModel = viewModelTopaz
            )
        }
    }

    private fun NavGraphBuilder.addFeedbackRoute(
        analytics: AnalyticsFacade,
        onFinish: () -> Unit,
        onBackPressed: () -> Unit,
        onTryAgain: () -> Unit,
        onContactSupport: () -> Unit
    ) {
        // The route is built by concatenation, and FEEDBACK_SCREEN_KEY.key serves both as the
        // placeholder name and as the key read below. No arguments list is given, so Navigation
        // treats that placeholder as a string.
        composable(
            route = TaggedEmptyState.route +
                    StringTable.decodeString(15549) +
                    ScreenKey.FEEDBACK_SCREEN_KEY.key +
                    StringTable.decodeString(15550)
        ) {
            val feedbackType =
                it.arguments?.getString(ScreenKey.FEEDBACK_SCREEN_KEY.key)

            // If the argument is absent, let skips the block and the destination draws nothing. A
            // present value is converted with AuthResultType.valueOf.
            feedbackType?.let { type ->
                FeedbackPage(
                    typeFeedback = AuthResultType.valueOf(type),
                    analytics = analytics,
                    onBackPressed = onBackPressed,
                    onFinish = onFinish,
                    onTryAgain = onTryAgain,
                    onContactSupport = onContactSupport
                )
            }
        }
    }

    /**
     * onContinue fires as the screen's onTransferDevice, and onUserCanceled handles back.
     */
    private fun NavGraphBuilder.addContinue(
        analytics: AnalyticsFacade,
        onContinue: () -> Unit,
        onUserCanceled: () -> Unit
    ) {
        composable(
            route = Landing.route
        ) {
            TransferDeviceContent(
                analytics = analytics,
                onTransferDevice = onContinue,
                onBackPressed = onUserCanceled
            )
        }
    }

    private fun NavGraphBuilder.addFinishRoute(
        analytics: AnalyticsFacade,
        onBackPressed: () -> Unit,
        onFinish: () -> Unit
    ) {
        // A plain route with no arguments. The finish screen gets analytics plus the back and
        // finish callbacks.
        composable(
            route = DefaultItem2.route
        ) {
            FinishScreenTracked(
                analytics = analytics,
                onBackPressed = onBackPressed,
                onFinish = onFinish
            )
        }
    }

    private fun NavGraphBuilder.addVerify2faRoute(
        analytics: AnalyticsFacade,
        onBackPressed: () -> Unit,
        onFinish: () -> Unit,
        goToVerify2faScreen: (String, String) -> Unit,
    ) {
        // The boolean argument defaults to false, and both string arguments are nullable. The
        // names must match the placeholders in BannerState.routeTemplate().
        composable(
            route = BannerState.routeTemplate(),
            arguments = listOf(
                navArgument(StringTable.decodeString(15553)) { type = NavType.BoolType; defaultValue = false },
                navArgument(StringTable.decodeString(15554)) { type = NavType.StringType; nullable = true },
                navArgument(StringTable.decodeString(15555)) { type = NavType.StringType; nullable = true },
            )
        ) { backStackEntry ->
            val isSignature =
                backStackEntry.arguments?.getBoolean(StringTable.decodeString(15553))
                    ?: false

            // The id and otp arguments share one table fallback, so when neither is present the
            // screen receives the same string for both.
            val id =
                backStackEntry.arguments?.getString(StringTable.decodeString(15554))
                    ?: StringTable.decodeString(12624)
            val otp =
                backStackEntry.arguments?.getString(StringTable.decodeString(15555))
                    ?: StringTable.decodeString(12624)

            // Arguments are positional, and id and otp are both String, so swapping them would
            // still compile. Their order must follow TwoFactorScreen's parameter order.
            TwoFactorScreen(
                analytics,
                onBackPressed,
                onFinish,
                goToVerify2faScreen,
                isSignature,
                id,
                otp
            )
        }
    }

    private fun NavGraphBuilder.addRegisterEmbedTokenRoute(
        onBackPressed: () -> Unit,
        goToRegisterEmbedTokenScreen: (String) -> Unit,
        goToHowToChangeDeviceScreen: () -> Unit,
        goToHowToActivateDeviceScreen: () -> Unit,
        goToHowToDeactivateDeviceScreen: () -> Unit,
    ) {
        // Reads two nullable string arguments from StateCpfQuery.urlTemplate(). A missing value
        // becomes the table fallback 10313 before conversion.
        composable(
            route = StateCpfQuery.urlTemplate(),
            arguments = listOf(
                navArgument(StringTable.decodeString(15551)) { type = NavType.StringType; nullable = true },
                navArgument(StringTable.decodeString(15552)) { type = NavType.StringType; nullable = true },
            )
        ) { backStackEntry ->
            val type = backStackEntry.arguments?.getString(StringTable.decodeString(15551)) ?: StringTable.decodeString(10313)
            val id = backStackEntry.arguments?.getString(StringTable.decodeString(15552)) ?: StringTable.decodeString(10313)
            // type goes through AuthyMode.valueOf, so the fallback must also be a name it accepts.
            // The last four callbacks are positional, and three of them share the type () -> Unit,
            // so a reordering would not be caught by the compiler.
            VerifyScreen(
                AuthyMode.valueOf(type), id,
                onBackPressed, goToRegisterEmbedTokenScreen, goToHowToChangeDeviceScreen,goToHowToActivateDeviceScreen,goToHowToDeactivateDeviceScreen
            )
        }
    }

    private fun NavGraphBuilder.addPopBackRoute(onPopBackStack: () -> Unit) {
        // The route keeps a trailing comma after its only named argument. Its screen receives
        // nothing but the pop-back callback.
        composable(
            route = NoneSelection.route,
        ) {
            screen(onPopBackStack)
        }
    }

    private fun NavGraphBuilder.addHowToActivateRoute(
        howToActivateScreenViewModel: TradeViewModel,
        onPopBackStack: () -> Unit,
        onCopyCode: (String) -> Unit,
        onNavigateToSuccess: () -> Unit,
        onInvalidTwoStepInvalidCode: () -> Unit = {},
    ) {
        // rememberCoroutineScope is bound to this destination's composition, so coroutines
        // launched from its callbacks are cancelled when the destination leaves composition.
        composable(route = HowToActivateDestinations.route) {
            val coroutineScope = rememberCoroutineScope()
            // Called on every composition of this destination
            howToActivateScreenViewModel.loadAccount()
            TwoStepScreen(
                howToActivateScreenViewState = howToActivateScreenViewModel.state,
                createUserTwoStepState = howToActivateScreenViewModel.events,
                onPopBackStack = onPopBackStack,
                onCopyCode = onCopyCode,
                onActivateCode = { code ->
                    coroutineScope.launch {
                        // Runs inside the remembered scope, so a code submitted from a UI callback
                        // starts asynchronous view model work without blocking composition.
                        howToActivateScreenViewModel.submitCode(code)
                    }
                },
                onTryAgain = {
                    coroutineScope.launch {
                        // Try-again repeats the same loadAccount call that composition already
                        // makes, but launches it from the callback's coroutine.
                        howToActivateScreenViewModel.loadAccount()
                    }
                },
                onNavigateToSuccess = onNavigateToSuccess,
                onInvalidTwoStepInvalidCode = onInvalidTwoStepInvalidCode,
            )
        }
    }

    /**
     * Forwards the URL callback and the pop-back callback to WebViewScreen, which is registered on
     * KycConfirmation.route.
     */
    private fun NavGraphBuilder.addWebViewRoute(
        navigateWebView: (String) -> Unit,
        onPopBackStack: () -> Unit
    ) {
        composable(
            route = KycConfirmation.route
        ) {
            WebViewScreen(
                onClickUrl = navigateWebView,
                onClick = onPopBackStack
            )
        }
    }
}
