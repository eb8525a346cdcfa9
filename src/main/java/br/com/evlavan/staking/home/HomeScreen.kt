/*
 * Compose screens for the staking entry: HomeScreen shows a header with back and help buttons over
 * the list of stakeable assets, and ErrorScreen offers a retry. Routes carry no arguments. Each
 * tap first writes the chosen data into StakingScreenState and only then navigates, so the
 * destination screen reads its data from that shared state.
 */
package br.com.evlavan.staking.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.ui.AnalyticsFacade
import app.ui.AssetImageLoader
import app.ui.R
import app.ui.StakingScreenState
import br.com.evlavan.staking.home.content.StakingAssetContent
import br.com.evlavan.staking.navigation.Screen
import br.com.evlavan.staking.withdraw.content.StakingWithdrawContent

/**
 * The staking home: the assets that can be staked. Choosing one hands it to the shared view model
 * and opens the application screen, which reads it from there; its withdraw button (while unstaking is open) hands
 * the asset's withdraw content on the same way and opens the withdraw screen.
 */
@Composable
fun HomeScreen(
    navHostController: NavHostController,
    tracker: AnalyticsFacade,
    imageLoader: AssetImageLoader,
    backNavigation: () -> Unit,
    navigateToWebView: (String) -> Unit,
    stakingAssetContent: StakingAssetContent,
    stakingSharedViewModel: StakingScreenState
) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = backNavigation) { Text("<") }
            TextButton(onClick = { navigateToWebView(stakingAssetContent.urlHelpStaking) }) { Text("?") }
        }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The list state's current value is read during composition, so a change to
            // assetContentList recomposes the list. An empty list leaves only the header.
            items(stakingAssetContent.assetContentList.value) { asset ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable {
                        // The order matters: assetContent is set before navigate, so the
                        // application screen finds this asset when it composes. Navigating first
                        // could let it read the asset chosen earlier.
                        stakingSharedViewModel.assetContent.value = asset
                        navHostController.navigate(Screen.StakingApplicationScreen.route)
                    }.padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text("${asset.assetName} (${asset.assetSymbol})")
                    Text(asset.apy)
                    // When unstakeEnable is false the button is disabled, so withdrawContent is
                    // written only for assets that allow unstaking.
                    TextButton(enabled = asset.unstakeEnable, onClick = {
                        stakingSharedViewModel.withdrawContent.value = with(asset) {
                            // Arguments are positional and must follow StakingWithdrawContent's
                            // constructor order. The asset's available staking balance goes in as
                            // the amount the withdraw screen later uses as its maximum, and the
                            // rewards go last.
                            StakingWithdrawContent(portfolioId, assetSymbol, assetName, stakingBalance.available, withdrawDateTime, urlInfoWithdrawal, stakingBalance.rewards)
                        }
                        navHostController.navigate(Screen.StakingWithdraw.route)
                    }) { Text(stringResource(R.string.withdrawButton)) }
                }
            }
        }
    }
}

/** The staking home could not be loaded: try again reloads it, back leaves the activity. */
@Composable
fun ErrorScreen(backNavigation: () -> Unit, navHostController: NavHostController) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        TextButton(onClick = backNavigation) { Text("<") }
        Text(stringResource(R.string.error_title))
        Text(stringResource(R.string.error_description))
        // Retry navigates forward to the home route, which pushes a new home entry on top of this
        // one rather than replacing it.
        Button(onClick = { navHostController.navigate(Screen.StakingHomeScreen.route) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.ok))
        }
    }
}
