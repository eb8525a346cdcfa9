/*
 * Builds the app's single navigation graph: one NavHost on the given controller, filled by a long
 * run of feature builder calls that each register their own destinations. Most builders receive
 * lambdas rather than the controller, so screens only report intents and this function decides the
 * target. In most calls, back pops the stack, close calls navigateToMain, and forward moves go
 * through helper functions. Every lambda captures the same controller, so all destinations share
 * one back stack, while navigator and onDropOutAction are only passed through.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

/**
 * The controller defaults to rememberNavController, which keeps it across recompositions of this
 * call. A caller may pass its own to drive navigation from outside. startDestination is resolved
 * by NavHost against the routes the builders below register.
 */
@Composable
fun AppNavHost(
    navHostController: NavHostController = rememberNavController(),
    startDestination: String,
    webViewLink: (String) -> Unit,
    onDropOutAction: () -> Unit,
    navigator: AppNavigator
) {
    // Registration order inside this builder does not choose the first screen; startDestination
    // does.
    NavHost(navController = navHostController, startDestination = startDestination) {
        // addWebRoute receives the graph builder explicitly as this. Its navigationClick passes a
        // raw route string straight to navigate, so that string has to match a registered route.
        addWebRoute(
            this,
            webViewLink = webViewLink,
            navigationClick = { route -> navHostController.navigate(route) },
            onBackClick = { navHostController.popBackStack() },
            navigator = navigator
        )
        // The single callback hands the controller to popAndNavigate, which decides both the pop
        // and the next destination.
        addAlphaSlotRoute {
            popAndNavigate(navHostController)
        }
        // navigateWithArgs is called with uri first, then slot, then requestId, which is not the
        // order the click callback supplies them.
        NavGraphKt2.navGraph(
            this,
            navigateToGoToRegisterKeys = {
                KycQuitNavigation.navigateToQuit(navHostController)
            },
            onItemClick = { slot, uri, requestId ->
                navHostController.navigateWithArgs(uri, slot, requestId)
            },
            onBackClick = { navHostController.popBackStack() }
        )
        // The route string is produced by StringTable.decodeString(26189) each time the callback
        // fires, not when the graph is built. It goes to navigateToRoute together with the
        // callback's argument.
        VerificationNavigation.addVerificationRoute(this) {
            val encodedReceiptArg = StringTable.decodeString(26189)
            navigateToRoute(navHostController, encodedReceiptArg, it)
        }
        // Both the keys and close actions call navigateSingleTop with false. addKeysGraph further
        // down passes true, and the effect of that flag is defined in NavGraphKt2.
        addPaymentRoutes(
            navigateToKeysScreen = { NavGraphKt2.navigateSingleTop(navHostController, false) },
            navigateToReceivePix = {},
            onCloseClick = { NavGraphKt2.navigateSingleTop(navHostController, false) },
            navigator = navigator
        )
        // This works the same way as the verification callback above, but the route comes from
        // decodeString(28004).
        addVerificationDestination(
            onCloseClick = { NavGraphKt2.navigateSingleTop(navHostController, false) },
            navigateToVerification = { navArg ->
                val encodedOwnerArg = StringTable.decodeString(28004)
                navigateToRoute(navHostController, encodedOwnerArg, navArg)
            }
        )
        // This is the only place the outer onDropOutAction is used.
        addPixGraph(
            navigator = navigator,
            onDropOutAction = onDropOutAction,
            onBackAction = { navHostController.popBackStack() },
            navigateToKeysScreen = { NavGraphKt2.navigateSingleTop(navHostController, false) }
        ) {}
        LoginNavigation.addLoginDestination(
            this,
            navigator = navigator,
            onBackAction = { navHostController.popBackStack() },
            primarySuccessAction = { NavGraphKt2.navigateSingleTop(navHostController, false) }
        ) {}
        // The trailing lambda is the quit screen's back action. Other graphs reach this screen
        // through KycQuitNavigation.navigateToQuit.
        KycQuitNavigation.registerQuitScreen(
            this,
            navigationClick = { navHostController.navigate(it) },
        ) { navHostController.popBackStack() }
        // This builder is the only one that calls navigateSingleTop with true.
        addKeysGraph(
            onBackAction = { navHostController.popBackStack() },
            navigateToKeysScreen = { NavGraphKt2.navigateSingleTop(navHostController, true) },
            navigator = navigator
        )
        // TransferNavigation3.transferGraph is a different function from the receiver-scoped
        // transferGraph registered later. Here navigateToRoute gets the controller and one value,
        // whereas the calls above pass a decoded route string as well.
        TransferNavigation3.transferGraph(
            this,
            onBackClick = { navHostController.popBackStack() },
            onCloseClick = { navHostController.navigateToMain() },
            navigateToTransferPixKeyScreen = {
                navigateToRoute(navHostController, it)
            },
            navigateToInsertDocumentScreen = {
                navigateToTransfer(navHostController)
            }
        )
        // navigateToContactDetails is reached through with(DialogNavGraph) because it is an
        // extension declared in that object. This caller fixes its last two arguments as false.
        addTransferDestination(
            onCloseClick = { navHostController.navigateToMain() },
            navigateToChooseTypeTransfer = {
                TransferNavigation3.navigateToTransferScreen(navHostController)
            },
            navigateToTransferToContact = { uri, requestId, extra ->
                with(DialogNavGraph) { navHostController.navigateToContactDetails(
                    uri,
                    requestId,
                    extra,
                    false,
                    false
                ) }
            }
        )
        TransferNavigation2.addComposableRoute(
            this,
            onCloseClick = { navHostController.navigateToMain() },
            onBackClick = { navHostController.popBackStack() },
            navigateToAmountTransfer = {
                navigateToStart(navHostController)
            },
            navigateToResumeScreen = {
                navigateToHome(navHostController)
            }
        )
        // The trailing lambda moves on with navigateToFinalize. Here navigateToAmountTransfer pops
        // the stack instead of calling navigateToStart, as the other transfer builders do.
        addTransferScreen(
            navigator = navigator,
            onCloseClick = { navHostController.navigateToMain() },
            onBackClick = { navHostController.popBackStack() },
            navigateToAmountTransfer = { navHostController.popBackStack() }
        ) {
            navHostController.navigateToFinalize()
        }
        addRoute(
            this,
            onBackPress = { navHostController.popBackStack() },
            onClose = { navHostController.navigateToMain() },
            navigateToReceiver = {
                HelpNavGraph.navigateToHelp(navHostController)
            }
        )
        // Callback names differ from their targets: navigateToSignIn only pops the stack, and
        // navigateToReport calls navigateToMain.
        HelpNavGraph.addHelpGraph(
            this,
            navigateToSignIn = {
                navHostController.popBackStack()
            },
            navigateToReport = { navHostController.navigateToMain() },
            navigateBack = {
                navigateToStart(navHostController)
            }
        )
        // This addRoute overload has no explicit builder argument, unlike the earlier addRoute
        // call, so it is resolved as an extension on the graph builder.
        addRoute(
            onBackClick = { navHostController.popBackStack() },
            onCloseClick = { navHostController.navigateToMain() },
            navigateToTransferSchedulingDate = {
                TransferNavigation2.navigateToRoute(navHostController)
            },
            navigateToTransfer = {
                navigateToHome(navHostController)
            }
        )
        NotificationNavGraph.addNotificationGraph(
            this,
            navigateToWebTravels = { navHostController.popBackStack() },
            onNoClaim = { navHostController.navigateToMain() }
        ) {}
        addCashOutGraph(
            onFinalizeClick = { navHostController.navigateToMain() }
        )
        // The contact callback forwards its three values and fixes the remaining two as false, the
        // same as the destination above.
        addTransferGraph(
            this,
            onBackClick = { navHostController.popBackStack() },
            onCloseClick = { navHostController.navigateToMain() },
            navigateToTransferContactAccountScreen = { navId, second, third ->
                with(DialogNavGraph) { navHostController.navigateToContactDetails(
                    navId,
                    second,
                    third,
                    false,
                    false
                ) }
            },
            navigateToTransferFinancialInstitutionScreen = {
                SupportNavGraph.navigateToSupport(navHostController)
            }
        )
        // Again go by the calls: navigateToSignIn calls navigateToMain, and
        // navigateToExpenseEditor calls navigateToSignIn.
        SupportNavGraph.addSupportGraph(
            this,
            navigateToAlphaHelp = { navHostController.popBackStack() },
            navigateToSignIn = { navHostController.navigateToMain() },
            navigateToExpenseEditor = { navHostController.navigateToSignIn() }
        )
        registerSignInScreen(
            onBackClick = {
                navHostController.popBackStack()
            },
            onCloseClick = { navHostController.navigateToMain() }
        ) {
            navHostController.navigateToHome()
        }
        transferGraph(
            onBackClick = { navHostController.popBackStack() },
            onCloseClick = {
                navHostController.navigateToMain()
            },
            navigateToAmountTransfer = {
                navigateToStart(navHostController)
            }
        )
        // navigateToEditAccount hands all four values to
        // TransferNavigation5.navigateToTransferContact. navigateToHomeTransfer passes true to
        // navigateToTransfer, while the call inside the TransferNavigation3 graph uses only the
        // controller.
        with(DialogNavGraph) { addEditAccountDestination(
            onBackClick = { navHostController.popBackStack() },
            onCloseClick = { navHostController.navigateToMain() },
            navigateToAmountTransfer = { navigateToStart(navHostController) },
            navigateToEditAccount = { route, param1, param2, param3 ->
                TransferNavigation5.navigateToTransferContact(
                    navHostController,
                    route,
                    param1,
                    param2,
                    param3
                )
            },
            navigateToHomeTransfer = {
                navigateToTransfer(navHostController, true)
            }
        ) }
        // Unlike the two earlier contact callbacks, this one forwards all five values, so the
        // caller chooses both trailing arguments.
        with(TransferNavigation5) { addTransferDestination(
            navigateToTransferContact = { route, param1, param2, param3, param4 ->
                with(DialogNavGraph) { navHostController.navigateToContactDetails(
                    route,
                    param1,
                    param2,
                    param3,
                    param4
                ) }
            },
            navigateToHomeTransfer = {
                navigateToTransfer(navHostController, true)
            }
        ) }
        ErrorNavGraph.addErrorGraph(
            this,
            navigateToExtrasList = { navHostController.navigateToMain() },
            navigateToLogin = { navigateToStart(navHostController) }
        )
        // Only the graph builder is passed here, so no callback from this function reaches those
        // destinations.
        NavRoutes.registerRoute(this)
        // The limits screen hands the route it produces to navigateToAmountRoute on the
        // controller.
        with(LimitsNavigation) { addLimitsScreen(
            onBackClick = { navHostController.popBackStack() }
        ) { pixRewardsRoute ->
            navHostController.navigateToAmountRoute(pixRewardsRoute)
        } }
        // extra may be null, and orEmpty turns it into an empty string before the call.
        // FilterNavigation.navigateWithArgs takes extra before route, the reverse of the
        // callback's order.
        addAmountRoute(
            onBackClick = { navHostController.popBackStack() }
        ) { route, extra ->
            FilterNavigation.navigateWithArgs(navHostController, extra.orEmpty(), route)
        }
        with(FilterNavigation) { addFilterGraph(
            navigator = navigator,
            onBackClick = { navHostController.popBackStack() },
            onEndClick = { navHostController.navigateToMain() }
        ) }
        // onInfoClick uses the no-argument navigateToRoute called on the controller, not the
        // top-level forms that take the controller as their first argument.
        AccountNavGraph.addAccountGraph(
            this,
            navigateToDeposits = { navHostController.popBackStack() },
            navigateToKeysScreen = {
                KycQuitNavigation.navigateToQuit(navHostController)
            },
            onInfoClick = {
                navHostController.navigateToRoute()
            }
        )
        addScreenRoute(
            onBackClick = { navHostController.popBackStack() },
            onCloseClick = { navHostController.navigateToMain() }
        )
        // Back pops and close calls navigateToMain, the same pair most transfer and receipt
        // destinations in this graph use.
        ReceiveProofNavigation.addReceiveProofRoute(
            this,
            onBackClick = { navHostController.popBackStack() },
            onCloseClick = { navHostController.navigateToMain() }
        ) {}
    }
}
