/*
 * Runs a one-time load when this destination enters composition. It fetches the portfolios, maps
 * each one to an AssetContent, stores the result in the shared view model's stakingAssetContent
 * and only then navigates, so the success screen reads content that is already in place. A spinner
 * fills the screen until navigate replaces this destination. The fetch and the mapping both run
 * inside one try, so a failure in either one leads to the error route.
 */
package app.ui

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import br.com.evlavan.data.model.staking.StakeResponseData
import br.com.evlavan.staking.home.content.AssetContent
import br.com.evlavan.staking.home.content.AssetContentList
import br.com.evlavan.staking.home.content.StakingAssetContent
import br.com.evlavan.staking.home.content.StakingBalanceContent
import br.com.evlavan.staking.home.content.TermDataContent
import br.com.evlavan.staking.navigation.Screen
import org.koin.compose.koinInject
import java.math.BigDecimal

/**
 * The staking start destination: loads every staking portfolio, hands the content to the shared
 * view model and moves on to the home (success) or its error screen.
 */
@Composable
internal fun StakingNavGraph(
    navController: NavController,
    stakingSharedViewModel: StakingScreenState,
    repository: StakingWithdrawRepository = koinInject()
) {
    // Keyed on Unit, the effect starts once each time this destination enters composition and is
    // not restarted by recomposition.
    LaunchedEffect(Unit) {
        val route = try {
            val portfolios = repository.fetchPortfolios(symbol = "").responseData
            // An empty portfolio list still takes the success route, with an empty asset list and
            // an empty help URL.
            stakingSharedViewModel.stakingAssetContent.value = StakingAssetContent(
                urlHelpStaking = portfolios.firstOrNull()?.urlInfoStake.orEmpty(),
                assetContentList = AssetContentList(portfolios.mapIndexed { index, stake -> stake.toAssetContent(index) })
            )
            Screen.StakingHomeScreenSuccess.route
        } catch (e: Exception) {
            Screen.StakingHomeScreenError.route
        }
        navController.navigate(route)
    }
    CircularProgressIndicator()
}

/**
 * id is the position in the response list, while portfolioId keeps the server's own id.
 */
private fun StakeResponseData.toAssetContent(index: Int): AssetContent {
    // A null balance, or any null field in it, falls back to the plain string 0.
    val zero = BigDecimal.ZERO.toPlainString()
    val staking = StakingBalanceContent(
        balance?.available ?: zero,
        balance?.stake ?: zero,
        balance?.rewards ?: zero,
        balance?.unstakeProcessing ?: zero,
        balance?.stakeProcessing ?: zero
    )
    // hasBalance parses available as a BigDecimal. 0.5 gives signum 1 and true, while 0 or the
    // null fallback gives false. Text that is not a number throws, and the catch in
    // StakingNavGraph turns that into the error route.
    return AssetContent(
        id = index,
        assetSymbol = symbol,
        apy = apy,
        withdrawTime = estimateWithdrawDate.time,
        withdrawTimeUnit = estimateWithdrawDate.timeUnit,
        withdrawDateTime = estimateWithdrawDate.dateTime,
        rewardTime = estimateRewardDate.time,
        rewardTimeUnit = estimateRewardDate.timeUnit,
        rewardDateTime = estimateRewardDate.dateTime,
        minimumApplication = minimumStake,
        assetName = symbol,
        portfolioId = id,
        cryptoBalance = staking.available,
        hasBalance = BigDecimal(staking.available).signum() > 0,
        stakingBalance = staking,
        termData = TermDataContent(term.accepted, term.url, term.id.orEmpty()),
        urlInfoStake = urlInfoStake,
        urlInfoWithdrawal = urlInfoWithdrawal,
        stakeEnable = stakeEnable,
        unstakeEnable = unstakeEnable,
        stakingHomeCardState = if (stakeEnable) StakingState.STAKING_AVAILABLE else StakingState.DEFAULT
    )
}
