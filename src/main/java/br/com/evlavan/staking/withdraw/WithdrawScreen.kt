/*
 * Seeds StakingWithdrawViewModel with the asset's available balance as the maximum and lets
 * WithdrawContent edit the amount through the view model's field state. It also watches the view
 * model's status. When the status becomes a StakingWithdrawResult, it builds
 * WithdrawFeedbackContent from the success or the error strings, stores it in the shared state and
 * moves to the feedback route, dropping the withdraw screen from the back stack. While the status
 * is the reset value, a VisibleSurface overlay is drawn.
 */
package br.com.evlavan.staking.withdraw

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.ui.AssetImageLoader
import app.ui.NumberFormatUtils
import app.ui.R
import app.ui.StakingScreenState
import app.ui.StakingWithdrawReset
import app.ui.StakingWithdrawResult
import app.ui.StakingWithdrawViewModel
import app.ui.StakingAssetViewModel
import app.ui.VisibleSurface
import app.ui.WithdrawContent
import br.com.evlavan.staking.feedback.content.WithdrawFeedbackContent
import br.com.evlavan.staking.navigation.Screen
import br.com.evlavan.staking.withdraw.content.StakingWithdrawContent
import java.math.BigDecimal

/**
 * The staking withdraw screen: WithdrawContent driven by StakingWithdrawViewModel, with the balance visibility of
 * StakingAssetViewModel as on the application screen. The outcome is handed to the shared view model for the feedback route.
 */
@Composable
fun WithdrawScreen(
    navHostController: NavHostController,
    navigateToWebView: (String) -> Unit,
    withdrawContent: StakingWithdrawContent,
    imageLoader: AssetImageLoader,
    stakingSharedViewModel: StakingScreenState
) {
    // viewModel() scopes both view models to the nearest ViewModelStoreOwner, so they survive
    // recomposition and keep the typed amount.
    val viewModel: StakingWithdrawViewModel = viewModel()
    val balanceViewModel: StakingAssetViewModel = viewModel()
    // Keyed on withdrawContent, so this setup runs once per content rather than on every
    // recomposition. A new content sets the maximum again and tracks another screen view.
    LaunchedEffect(withdrawContent) {
        // balanceAvailable is text, so it is parsed here before it becomes the maximum.
        viewModel.setMaxAmount(NumberFormatUtils.parseOrZero(withdrawContent.balanceAvailable))
        viewModel.trackScreenView(withdrawContent)
        balanceViewModel.observe()
    }
    val status = viewModel.status.collectAsState().value
    // Any other status yields null, so feedback is non-null only once a result arrives. The
    // strings are resolved here because stringResource needs composition, which the effect below
    // does not provide.
    val feedback = (status as? StakingWithdrawResult)?.let {
        WithdrawFeedbackContent(
            textPrimary = stringResource(if (it.success) R.string.feedbackSuccessTitle else R.string.feedback_error_title),
            textDescription = stringResource(if (it.success) R.string.feedbackSuccessMessage else R.string.feedback_error_description),
            isSuccess = it.success,
            confirmButtonText = stringResource(if (it.success) R.string.feedbackSuccessButton else R.string.ok),
            assetName = it.content.assetName
        )
    }
    // Keyed on feedback, so navigation fires once per distinct result rather than on each
    // recomposition. The null check skips the compositions that come before a result.
    LaunchedEffect(feedback) {
        if (feedback != null) {
            stakingSharedViewModel.feedbackContent.value = feedback
            // popUpTo with inclusive removes this withdraw entry too, so going back from feedback
            // does not return to a finished withdraw.
            navHostController.navigate(Screen.Feedback.route) { popUpTo(Screen.StakingWithdraw.route) { inclusive = true } }
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.padding(16.dp)) {
            TextButton(onClick = { navHostController.popBackStack() }) { Text("<") }
            TextButton(onClick = { navigateToWebView(withdrawContent.faqUrl) }) { Text("?") }
            WithdrawContent(
                stakingWithdrawContent = withdrawContent,
                navigateWebView = navigateToWebView,
                imageLoader = imageLoader,
                withdrawAmountState = viewModel.amountField,
                isButtonConfirmEnable = viewModel.isValid,
                userBalanceVisibility = balanceViewModel.state.collectAsState(),
                hideBalanceClick = { balanceViewModel.disable() },
                showBalanceClick = { balanceViewModel.enable() },
                withdrawStakingBtnClickListener = viewModel::submitWithdraw,
                withdrawAmountOnValueChange = { viewModel.onAmountChanged(it.text) },
                percentageBtnClickListener = { total, step -> viewModel.updateAmountField(total, BigDecimal.valueOf(step.value)) },
                onlyRewardsBtnClickListener = viewModel::setAmountText,
                inputTextState = viewModel.amountState
            )
        }
        // Shown only while status equals StakingWithdrawReset. It draws over the column because it
        // is the Box's later child.
        VisibleSurface(status == StakingWithdrawReset)
    }
}
