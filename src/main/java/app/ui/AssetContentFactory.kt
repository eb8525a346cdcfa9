package app.ui

import br.com.evlavan.model.account.AccountInfo
import br.com.evlavan.staking.home.content.AssetContent
import br.com.evlavan.staking.home.content.StakingBalanceContent
import br.com.evlavan.staking.home.content.TermDataContent

class AssetContentFactory private constructor() {

    /**
     * When the account has no balance map or no entry for the coin pair, available balance falls
     * back to a fixed decoded string. Min and max amounts are passed as strings.
     */
    fun createAssetContent(
        index: Int,
        filter: TradeFilter,
        accountInfo: AccountInfo,
        stakingState: StakingState
    ): AssetContent {
        // Arguments are positional, so their order must match AssetContent's constructor. Start
        // and end terms each supply value, text and date in turn.
        return AssetContent(
            index,
            filter.coinPair,
            filter.period.title,
            filter.period.startTerm.value,
            filter.period.startTerm.text,
            filter.period.startTerm.date,
            filter.period.endTerm.value,
            filter.period.endTerm.text,
            filter.period.endTerm.date,
            filter.period.subscriptionPeriod,
            filter.precision,
            filter.label,
            accountInfo.balance?.get(filter.coinPair)?.available ?: StringTable.decodeString(33053),
            filter.period.isActive,
            StakingBalanceContent(
                filter.period.stakingBalance.totalAmount,
                filter.period.stakingBalance.stakedAmount,
                filter.period.stakingBalance.rewardAmount,
                filter.period.stakingBalance.lockedAmount,
                filter.period.stakingBalance.availableAmount
            ),
            TermDataContent(
                filter.period.termData.startDate,
                filter.period.termData.endDate,
                filter.period.termData.paymentDate
            ),
            filter.period.minAmount.toString(),
            filter.period.maxAmount.toString(),
            filter.isVisible,
            filter.isExpanded,
            stakingState
        )
    }
}
