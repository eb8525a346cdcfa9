package br.com.evlavan.staking.withdraw

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.ui.ImageLoader2
import app.ui.StakingScreenState
import br.com.evlavan.staking.withdraw.content.StakingWithdrawContent

/** The staking withdraw screen: the staked asset, its available balance, rewards and withdraw date. */
@Composable
fun WithdrawScreen(
    navHostController: NavHostController,
    navigateToWebView: (String) -> Unit,
    withdrawContent: StakingWithdrawContent,
    imageLoader: ImageLoader2,
    stakingSharedViewModel: StakingScreenState
) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = { navHostController.popBackStack() }) { Text("<") }
        Text("${withdrawContent.assetName} (${withdrawContent.assetSymbol})")
        Text(withdrawContent.balanceAvailable)
        Text(withdrawContent.rewards)
        Text(withdrawContent.estimateWithdrawDate.toString())
        TextButton(onClick = { navigateToWebView(withdrawContent.faqUrl) }) { Text("?") }
    }
}
