/*
 * Builds the staking feature's navigation graph as one NavHost that starts on the plain home route
 * and registers eight composable destinations through private NavGraphBuilder extensions. Four
 * destinations read their content from StakingSharedViewModel when they compose and show
 * FeedbackScreenError when that value is null, so the matching content has to be set on the view
 * model before navigating there. The application feedback destination instead reads its info and
 * asset symbol from route arguments. The controller, back, web view, image loader and analytics
 * objects come from the caller and are passed down unchanged.
 */
package br.com.evlavan.staking.navigation

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category

import app.ui.AnalyticsFacade as AnalyticsTracker
import br.com.evlavan.staking.home.ErrorScreen
import br.com.evlavan.staking.feedback.FeedbackAction
import br.com.evlavan.staking.feedback.FeedbackScreen
import br.com.evlavan.staking.feedback.FeedbackState
import br.com.evlavan.staking.home.HomeScreen
import app.ui.Icon
import app.ui.AssetImageLoader as ImageLoader
import app.ui.StakingAssetHost
import app.ui.StakingNavHost
import app.ui.StakingScreenState as StakingSharedViewModel
import app.ui.StringTable
import app.ui.R.string as Strings
import app.ui.ThemedIcon
import br.com.evlavan.staking.withdraw.WithdrawScreen
import app.ui.StakingFeedbackScreens.showStakingFeedback

// Loads the encoded strings of this file's class; the anonymous object only serves to reach that class.
private val staticInit = StringTable.loadStrings(object {}.javaClass.enclosingClass, 1428)

/**
 * Hosts the whole graph. Each route helper receives only the dependencies its screens use, so a
 * new screen needs a helper here and a call inside the NavHost block.
 */
@Composable
fun navGraph(
    navHostController: NavHostController,
    onBackPressed: () -> Unit,
    imageLoader: ImageLoader,
    analytics: AnalyticsTracker,
    navigateWebView: (String) -> Unit,
    stakingSharedViewModel: StakingSharedViewModel,
) {
    // The start destination is StakingHomeScreen.route, so StakingNavHost is the first content
    // shown when this graph composes.
    NavHost(
        navController = navHostController,
        startDestination = Screen.StakingHomeScreen.route
    ) {
        stakingHomeScreenRoute(navHostController, stakingSharedViewModel)
        stakingHomeScreenLoadingRoute()
        stakingHomeScreenSuccessRoute(
            navHostController,
            analytics,
            imageLoader,
            onBackPressed,
            navigateWebView,
            stakingSharedViewModel
        )
        stakingHomeScreenErrorRoute(navHostController, onBackPressed)
        stakingApplicationScreenRoute(
            navHostController,
            analytics,
            navigateWebView,
            imageLoader,
            stakingSharedViewModel
        )
        stakingApplicationFeedbackRoute(navHostController, analytics)
        stakingWithdrawScreenRoute(navHostController, navigateWebView, imageLoader, stakingSharedViewModel)
        feedbackScreenRoute(navHostController, analytics, stakingSharedViewModel)
    }
}

private fun NavGraphBuilder.stakingHomeScreenRoute(
    navHostController: NavHostController,
    stakingSharedViewModel: StakingSharedViewModel,
) {
    composable(
        route = Screen.StakingHomeScreen.route
    ) {
        // StakingNavHost gets the same controller and view model as the rest of the graph, not
        // copies scoped to this entry.
        StakingNavHost(navHostController, stakingSharedViewModel)
    }
}

private fun NavGraphBuilder.stakingHomeScreenLoadingRoute() {
    composable(route = Screen.StakingHomeScreenLoading.route) {
        // Shows only a progress indicator and reads no view model state.
        CircularProgressIndicator()
    }
}

private fun NavGraphBuilder.stakingHomeScreenSuccessRoute(
    navHostController: NavHostController,
    analytics: AnalyticsTracker,
    imageLoader: ImageLoader,
    onBackPressed: () -> Unit,
    navigateWebView: (String) -> Unit,
    stakingSharedViewModel: StakingSharedViewModel,
) {
    composable(route = Screen.StakingHomeScreenSuccess.route) { backStackEntry ->
        val stakingAssetContent = stakingSharedViewModel.stakingAssetContent.value
        // A null stakingAssetContent shows the generic error_title and error_description feedback.
        // Its back action and its button both pop this entry rather than calling onBackPressed.
        if (stakingAssetContent == null) {
            FeedbackScreenError(
                navHostController,
                stringResource(id = Strings.error_title),
                stringResource(id = Strings.error_description)
            )
        } else {
            HomeScreen(
                navHostController = navHostController,
                tracker = analytics,
                imageLoader = imageLoader,
                backNavigation = onBackPressed,
                navigateToWebView = navigateWebView,
                stakingAssetContent = stakingAssetContent,
                stakingSharedViewModel = stakingSharedViewModel
            )
        }
    }
}

private fun NavGraphBuilder.stakingHomeScreenErrorRoute(
    navHostController: NavHostController,
    onBackPressed: () -> Unit,
) {
    // Unlike FeedbackScreenError, this error screen gets onBackPressed as well as the controller.
    composable(route = Screen.StakingHomeScreenError.route) { backStackEntry ->
        ErrorScreen(backNavigation = onBackPressed, navHostController = navHostController)
    }
}

private fun NavGraphBuilder.stakingApplicationScreenRoute(
    navHostController: NavHostController,
    analytics: AnalyticsTracker,
    navigateWebView: (String) -> Unit,
    imageLoader: ImageLoader,
    stakingSharedViewModel: StakingSharedViewModel,
) {
    composable(route = Screen.StakingApplicationScreen.route) { backStackEntry ->
        val assetContent = stakingSharedViewModel.assetContent.value
        // Same null fallback as the success route, but keyed on assetContent, which is the value
        // StakingAssetHost renders.
        if (assetContent == null) {
            FeedbackScreenError(
                navHostController,
                stringResource(id = Strings.error_title),
                stringResource(id = Strings.error_description)
            )
        } else {
            StakingAssetHost(
                controller = navHostController,
                navigateWebView = navigateWebView,
                content = assetContent,
                analytics = analytics,
                imageLoader = imageLoader
            )
        }
    }
}


private fun NavGraphBuilder.stakingApplicationFeedbackRoute(
    navHostController: NavHostController,
    analytics: AnalyticsTracker
) {
    // The route pattern is the screen route followed by three table strings with the info key and
    // the asset symbol key between them. The keys must match the ones read from
    // backStackEntry.arguments below, or both lookups return null. Callers must navigate with a
    // route that fits this pattern.
    val route =
            "${Screen.StakingApplicationFeedback.route}${StringTable.decodeString(44666)}" +
            "${ScreenKeys.APPLICATION_FEEDBACK_INFO.key}" +
            "${StringTable.decodeString(44667)}" +
            "${ScreenKeys.APPLICATION_FEEDBACK_ASSET_SYMBOL.key}" +
             StringTable.decodeString(44668)

    composable(route = route) { backStackEntry ->
        val info = backStackEntry.arguments?.getString(ScreenKeys.APPLICATION_FEEDBACK_INFO.key)
        val assetSymbol = backStackEntry.arguments?.getString(ScreenKeys.APPLICATION_FEEDBACK_ASSET_SYMBOL.key)
        // Each missing value falls back to its own table string, so showStakingFeedback always
        // receives two non-null strings.
        showStakingFeedback(
            navController = navHostController,
            stakingFeedback = info ?: StringTable.decodeString(50496),
            analytics = analytics,
            assetSymbol = assetSymbol ?: StringTable.decodeString(50495)
        )
    }
}


private fun NavGraphBuilder.stakingWithdrawScreenRoute(
    navHostController: NavHostController,
    navigateWebView: (String) -> Unit,
    imageLoader: ImageLoader,
    stakingSharedViewModel: StakingSharedViewModel
) {
    composable(route = Screen.StakingWithdraw.route) { backStackEntry ->
        val withdrawContent = stakingSharedViewModel.withdrawContent.value
        // A missing withdrawContent shows the same generic error strings as the home and
        // application routes.
        if (withdrawContent == null) {
            FeedbackScreenError(
                navHostController,
                stringResource(id = Strings.error_title),
                stringResource(id = Strings.error_description)
            )
        } else {
            WithdrawScreen(
                navHostController = navHostController,
                navigateToWebView = navigateWebView,
                withdrawContent = withdrawContent,
                imageLoader = imageLoader,
                stakingSharedViewModel = stakingSharedViewModel
            )
        }
    }
}

private fun NavGraphBuilder.feedbackScreenRoute(
    navHostController: NavHostController,
    analytics: AnalyticsTracker,
    stakingSharedViewModel: StakingSharedViewModel
) {
    composable(route = Screen.Feedback.route) { backStackEntry ->
        val feedbackContent = stakingSharedViewModel.feedbackContent.value
        // This route uses feedback_error_title and feedback_error_description rather than the
        // generic error strings, so a missing feedbackContent reads differently to the user.
        if (feedbackContent == null) {
            FeedbackScreenError(
                navHostController,
                stringResource(id = Strings.feedback_error_title),
                stringResource(id = Strings.feedback_error_description)
            )
        } else {
            // The status text is one of two table strings chosen by isSuccess. The same flag also
            // picks the icon below, so the analytics label and the icon always agree.
            val status = if (feedbackContent.isSuccess) StringTable.decodeString(30407) else StringTable.decodeString(30408)
            val assetName = feedbackContent.assetName
            // The event label joins the table prefix, the status, a separator and the asset name,
            // in that order. It is sent once when the screen enters composition.
            LaunchedEffect(Unit) {
                analytics.trackEvent(
                    Action.SCREEN_VIEW, Category.PLATFORM_STAKING, "${StringTable.decodeString(30409)}" +
                        "$status" +
                        StringTable.decodeString(30410) +
                        assetName
                )
            }
            // Back pops this entry. The confirm button calls navigate with the home route, which
            // adds a new home entry on top of the back stack instead of returning to an earlier
            // one.
            FeedbackScreen(
                stateLayout = FeedbackState(
                    textPrimary = feedbackContent.textPrimary,
                    textDescription = feedbackContent.textDescription,
                    backNavigation = {
                        navHostController.popBackStack()
                    },
                    icon = { if (feedbackContent.isSuccess) ThemedIcon() else Icon() },
                    action = FeedbackAction(
                        feedbackContent.confirmButtonText,
                        navigate = { navHostController.navigate(Screen.StakingHomeScreen.route) }
                    )
                )
            )
        }
    }
}

/**
 * Shared fallback for the routes whose view model content is null. Only the texts vary; the icon
 * is always Icon and the button text is always Strings.ok. Back and the button both call
 * popBackStack, so the user returns to whatever entry opened the failing route.
 */
@Composable
private fun FeedbackScreenError(
    navHostController: NavHostController,
    textPrimary: String,
    textDescription: String
) {
    FeedbackScreen(
        stateLayout = FeedbackState(
            textPrimary = textPrimary,
            textDescription = textDescription,
            backNavigation = { navHostController.popBackStack() },
            icon = { Icon() },
            action = FeedbackAction(
                buttonText = stringResource(id = Strings.ok),
                navigate = { navHostController.popBackStack() }
            )
        )
    )
}
