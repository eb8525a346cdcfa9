/*
 * Renders the portfolio home by switching on the portfolio state flow, with separate screens for
 * loading, content and error. Only the content screen gets the full set of callbacks. Balance
 * toggles update the session view model and post a fragment result. Deposit starts an activity
 * through the navigator, and statement options route to the unified callback, the statement route
 * or a portfolio tab. Pull-to-refresh and the error reload both call restart on the portfolio view
 * model.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import br.com.evlavan.core.views.navigator.factory.DepositActivityFactory
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun PortfolioHomeScreen(
    userBalanceVisibilityViewModel: SessionStateViewModel,
    portfolioHomeViewModel: UserPortfolioViewModel,
    navController: NavController,
    portfolioState: StateFlow<Base>,
    analytics: AnalyticsFacade,
    navigator: AppNavigator,
    parentFragmentManager: FragmentManager,
    activity: FragmentActivity,
    fragment: Fragment,
    openUnifiedStatement: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED. Each emission recomposes and
    // re-evaluates this branch, and any other Base subtype renders nothing.
    when (val result = portfolioState.collectAsStateWithLifecycle().value) {
        is PortfolioHomeLoading -> {
            // The loading state shows only the scaffold, with no callbacks.
            ScaffoldScreen()
        }

        is PortfolioHomeContent -> {
            // Hide calls markLoggedOut and posts false, while show calls markLoggedIn and posts
            // true. Each uses its own decoded request key and bundle key, so listeners must
            // register those same keys.
            showScreen(
                navController = navController,
                userBalanceState = userBalanceVisibilityViewModel.state.collectAsStateWithLifecycle().value,
                onBackPressed = { navigator.clearBackStack(parentFragmentManager) },
                analytics = analytics,
                portfolioContent = result.value,
                pullRefreshState = portfolioHomeViewModel.state,
                hideBalanceClick = {
                    userBalanceVisibilityViewModel.markLoggedOut()
                    fragment.setFragmentResult(
                        ResultStatusMapping.decodeString(18591),
                        bundleOf(ResultStatusMapping.decodeString(18590) to false)
                    )
                },
                showBalanceClick = {
                    userBalanceVisibilityViewModel.markLoggedIn()
                    fragment.setFragmentResult(
                        ResultStatusMapping.decodeString(18710),
                        bundleOf(ResultStatusMapping.decodeString(18709) to true)
                    )
                },
                goToDeposit = {
                    navigator.startActivityForClass(
                        activity,
                        DepositActivityFactory::class
                    )
                },
                pullRefreshAction = portfolioHomeViewModel::restart,
                openUnifiedStatement = { option ->
                    if (option == 1) {
                        // Option 1 goes to the unified statement callback in unified mode and to
                        // the plain statement route otherwise.
                        if (portfolioHomeViewModel.isUnifiedMode()) {
                            openUnifiedStatement()
                        } else {
                            navController.navigate(StatementRoute.Companion.createRoute())
                        }
                    } else {
                        // Any other option, for example 3, navigates to the tab route built from
                        // arrayOf(3).
                        navController.navigate(
                            PortfolioTabRoute.Companion.createRoute(
                                arrayOf(
                                    option
                                )
                            )
                        )
                    }
                }
            )
        }

        is PortfolioHomeError -> {
            // Back and home both clear the back stack, and reload restarts the view model just as
            // pull-to-refresh does.
            ErrorScreen(
                onBack = { navigator.clearBackStack(parentFragmentManager) },
                onReload = portfolioHomeViewModel::restart,
                onHome = {
                    navigator.clearBackStack(parentFragmentManager)
                }
            )
        }

        else -> {
            // do nothing
        }
    }
}
