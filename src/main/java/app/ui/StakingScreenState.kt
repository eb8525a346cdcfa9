/*
 * View model that holds four nullable Compose state slots, one for each staking content type. Each
 * slot starts null, and composables that read a slot recompose when a new value is assigned.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import br.com.evlavan.staking.feedback.content.WithdrawFeedbackContent
import br.com.evlavan.staking.home.content.AssetContent
import br.com.evlavan.staking.home.content.StakingAssetContent
import br.com.evlavan.staking.withdraw.content.StakingWithdrawContent

class StakingScreenState : BaseViewModel() {

    val withdrawContent = mutableStateOf<StakingWithdrawContent?>(null)
    val feedbackContent = mutableStateOf<WithdrawFeedbackContent?>(null)
    val assetContent = mutableStateOf<AssetContent?>(null)
    val stakingAssetContent = mutableStateOf<StakingAssetContent?>(null)
}
