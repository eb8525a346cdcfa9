package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

/**
 * The caller's startDestination must be a route registered by one of the builders below. The
 * default controller from rememberNavController survives recomposition. Pass a controller in only
 * when something outside this host must navigate.
 */
@Composable
fun AppNavHost(
    navHostController: NavHostController = rememberNavController(),
    startDestination: String,
    webViewLink: (String) -> Unit,
    onDropOutAction: () -> Unit,
    navigator: Navigator2
) {
    // Every helper gets this NavGraphBuilder, so all destinations join one graph and share
    // navHostController's back stack.
    NavHost(navController = navHostController, startDestination = startDestination) {
        addWebRoute(
            this,
            navigateToWebView = webViewLink,
            navigateToStatefulLogin = { route -> navHostController.navigate(route) },
            navigateToExitProofs = { navHostController.popBackStack() },
            onSendReceiptClick = navigator
        )
        addAlphaSlotRoute {
            navHostController.popAndNavigate()
        }
        navGraph(
            this,
            navigateToKeysScreen = {
                KycQuitNavigation.navigateToQuit(navHostController)
            },
            launchTransferKeys = { slot, uri, requestId ->
                KeysNavigation.navigateWithArgs(navHostController, uri, slot, requestId)
            },
            popToHome = { navHostController.popBackStack() }
        )
        VerificationNavigation.addVerificationRoute(this) {
            // The route argument comes from StringTable on each verification callback, not once
            // per composition.
            val encodedReceiptArg = StringTable.decodeString(26189)
            PaymentNavGraph.navigateToRoute(navHostController, encodedReceiptArg, it)
        }
        PaymentNavGraph.addPaymentRoutes(
            this,
            navigateToInvoiceOwner = { navHostController.navigateSingleTop(isHomeRoute = false) },
            navigateToProofOfPresence = {},
            navigateToAccountSetup = { navHostController.navigateSingleTop(isHomeRoute = false) },
            onExitClick = navigator
        )
        addVerificationDestination(
            this,
            navigateToHome = { navHostController.navigateSingleTop(isHomeRoute = false) },
            navigateToVerify = { navArg ->
                val encodedOwnerArg = StringTable.decodeString(28004)
                PaymentNavGraph.navigateToRoute(navHostController, encodedOwnerArg, navArg)
            }
        )
        // onDropOutAction is used only here. Going back from the Pix graph is left to the caller,
        // not the controller.
        addPixGraph(
            navigator = navigator,
            onDropOutAction = onDropOutAction,
            onBackAction = { navHostController.popBackStack() },
            navigateToKeysScreen = { navHostController.navigateSingleTop(isHomeRoute = false) }
        ) {}
        LoginNavigation.addLoginDestination(
            this,
            navigateToGoogleSignIn = navigator,
            navigateBack = { navHostController.popBackStack() },
            navigateToHome = { navHostController.navigateSingleTop(isHomeRoute = false) }
        ) {}
        KycQuitNavigation.registerQuitScreen(
            this,
            navigateToHome = { navHostController.navigate(it) },
        ) { navHostController.popBackStack() }
        // This is the only caller that passes isHomeRoute = true. Every other navigateSingleTop
        // call here passes false.
        KeysNavigation.addKeysGraph(
            this,
            navigateBack = { navHostController.popBackStack() },
            navigateToHome = { navHostController.navigateSingleTop(isHomeRoute = true) },
            onGoogleLoginClick = navigator
        )
        TransferNavigation3.transferGraph(
            this,
            navigateToExitFlow = { navHostController.popBackStack() },
            navigateToStart = { navHostController.navigateToMain() },
            launchRoute = {
                NavGraphHelper.navigateToRoute(navHostController, it)
            },
            navigateToSignIn = {
                TransferNavigationKt.navigateToStart(navHostController)
            }
        )
        // Edit-account is opened with both trailing flags fixed to false. The same call at 166
        // does the same.
        TransferNavigation4.addTransferRoute(
            this,
            navigateToMainScreen = { navHostController.navigateToMain() },
            navigateToTransferConfirmation = {
                TransferNavigation3.navigateToTransferScreen(navHostController)
            },
            navigateToLogin = { uri, requestId, extra ->
                AccountNavigation2.navigateToEditAccount(
                    navHostController,
                    uri,
                    requestId,
                    extra,
                    false,
                    false
                )
            }
        )
        TransferNavigation2.addComposableRoute(
            this,
            navigateToProfile = { navHostController.navigateToMain() },
            navigateBack = { navHostController.popBackStack() },
            navigateToSignIn = {
                AppNavGraph.navigateToStart(navHostController)
            },
            navigateToExchange = {
                TransferNavigation.navigateToHome(navHostController)
            }
        )
        TransferNavigation.addTransferScreen(
            this,
            navigateToGoogleSignIn = navigator,
            navigateToLoginBypass = { navHostController.navigateToMain() },
            navigateBack = { navHostController.popBackStack() },
            navigateToBankStateList = { navHostController.popBackStack() }
        ) {
            CashOutNavGraph.navigateToFinalize(navHostController)
        }
        NavGraphHelper.addRoute(
            this,
            navigateToHome = { navHostController.popBackStack() },
            onGoogleSignInClick = { navHostController.navigateToMain() },
            navigateToTransactionList = {
                HelpNavGraph.navigateToHelp(navHostController)
            }
        )
        // Help's navigateBack goes to the start route rather than popping. Leaving help therefore
        // does not return to the screen that opened it.
        HelpNavGraph.addHelpGraph(
            this,
            navigateToSignIn = {
                navHostController.popBackStack()
            },
            navigateToReport = { navHostController.navigateToMain() },
            navigateBack = {
                AppNavGraph.navigateToStart(navHostController)
            }
        )
        AppNavGraph.addRoute(
            this,
            navigateToMainScreen = { navHostController.popBackStack() },
            navigateToDeposits = { navHostController.navigateToMain() },
            navigateBack = {
                TransferNavigation2.navigateToRoute(navHostController)
            },
            navigateToRegister = {
                TransferNavigation.navigateToHome(navHostController)
            }
        )
        NotificationNavGraph.addNotificationGraph(
            this,
            navigateToWebTravels = { navHostController.popBackStack() },
            onNoClaim = { navHostController.navigateToMain() }
        ) {}
        CashOutNavGraph.addCashOutGraph(
            this,
            navigateToUserProfile = { navHostController.navigateToMain() }
        )
        TransferNavigationKt.addTransferGraph(
            this,
            navigateToGoogleSignIn = { navHostController.popBackStack() },
            navigateToCheckoutProof = { navHostController.navigateToMain() },
            navigateBack = { navId, second, third ->
                AccountNavigation2.navigateToEditAccount(
                    navHostController,
                    navId,
                    second,
                    third,
                    false,
                    false
                )
            },
            navigateToHome = {
                SupportNavGraph.navigateToSupport(navHostController)
            }
        )
        SupportNavGraph.addSupportGraph(
            this,
            navigateToAlphaHelp = { navHostController.popBackStack() },
            navigateToSignIn = { navHostController.navigateToMain() },
            navigateToExpenseEditor = { navHostController.navigateToSignIn() }
        )
        // Sign-in's trailing callback goes on into the transfer graph. Its navigateToGoogleSignIn
        // pops back instead.
        registerSignInScreen(
            this,
            navigateToGoogleSignIn = {
                navHostController.popBackStack()
            },
            navigateBack = { navHostController.navigateToMain() }
        ) {
            navHostController.navigateToTransferGraph()
        }
        transferGraph(
            this,
            navigateToGoogleSignIn = { navHostController.popBackStack() },
            navigateToAccountSetup = {
                navHostController.navigateToMain()
            },
            navigateToSignIn = {
                AppNavGraph.navigateToStart(navHostController)
            }
        )
        // Edit-account and the transfer-contact destination below each navigate to the other.
        // Repeated round trips stack entries only as far as those helpers' own navigation options
        // allow.
        AccountNavigation2.addEditAccountDestination(
            this,
            navigateToFundingList = { navHostController.popBackStack() },
            navigateToPixExtras = { navHostController.navigateToMain() },
            navigateToLogin = { AppNavGraph.navigateToStart(navHostController) },
            navigateToAddAccount = { route, param1, param2, param3 ->
                TransferNavigation5.navigateToTransferContact(
                    navHostController,
                    route,
                    param1,
                    param2,
                    param3
                )
            },
            navigateToBankStep = {
                TransferNavigation4.navigateToRoute(navHostController, true)
            }
        )
        // Unlike the calls at 91 and 166, this one forwards its own last two arguments to
        // navigateToEditAccount instead of fixing them to false.
        TransferNavigation5.addTransferDestination(
            this,
            navigateToHome = { route, param1, param2, param3, param4 ->
                AccountNavigation2.navigateToEditAccount(
                    navHostController,
                    route,
                    param1,
                    param2,
                    param3,
                    param4
                )
            },
            navigateToBancoStep = {
                TransferNavigation4.navigateToRoute(navHostController, true)
            }
        )
        // Error screens lead only forward, to main or start, never back to the failing screen.
        ErrorNavGraph.addErrorGraph(
            this,
            navigateToExtrasList = { navHostController.navigateToMain() },
            navigateToLogin = { AppNavGraph.navigateToStart(navHostController) }
        )
        // This route gets no callbacks, so whatever it shows cannot use this controller to
        // navigate.
        NavRoutes.registerRoute(this)
        // The route from the limits screen goes to navigateToAmount as it is, which links this
        // screen to the amount route registered next.
        LimitsNavigation.addLimitsScreen(
            this,
            navigateToDeposits = { navHostController.popBackStack() }
        ) { pixRewardsRoute ->
            navHostController.navigateToAmount(pixRewardsRoute)
        }
        // The lambda receives route then extra, but navigateWithArgs takes extra before route.
        // Swapping them would send the filter screen the wrong argument.
        addAmountRoute(
            this,
            navigateBack = { navHostController.popBackStack() }
        ) { route, extra ->
            FilterNavigation.navigateWithArgs(navHostController, extra, route)
        }
        FilterNavigation.addFilterGraph(
            this,
            navigateToExtrasScreen = navigator,
            navigateToSignIn = { navHostController.popBackStack() },
            navigateToHome = { navHostController.navigateToMain() }
        )
        AccountNavGraph.addAccountGraph(
            this,
            navigateToDeposits = { navHostController.popBackStack() },
            navigateToKeysScreen = {
                KycQuitNavigation.navigateToQuit(navHostController)
            },
            onInfoClick = {
                navHostController.navigateToScreen()
            }
        )
        addScreenRoute(
            this,
            navigateToExtras = { navHostController.popBackStack() },
            navigateToGoogleSignIn = { navHostController.navigateToMain() }
        )
        ReceiveProofNavigation.addReceiveProofRoute(
            this,
            navigateToExtrasTxScreen = { navHostController.popBackStack() },
            navigateToReceiptQrCode = { navHostController.navigateToMain() }
        ) {}
    }
}
