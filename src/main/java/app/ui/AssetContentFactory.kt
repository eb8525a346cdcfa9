/*
 * Builds one AssetContent from a TradeFilter, the account's balance for the filter's coin pair,
 * and the given staking state. Almost every field comes from filter.period: its style fields are
 * grouped into a StakingBalanceContent and its palette fields into a TermDataContent.
 */
package app.ui

import br.com.evlavan.model.account.AccountInfo
import br.com.evlavan.staking.home.content.AssetContent
import br.com.evlavan.staking.home.content.StakingBalanceContent
import br.com.evlavan.staking.home.content.TermDataContent

class AssetContentFactory private constructor() {

    fun createAssetContent(
        index: Int,
        filter: TradeFilter,
        accountInfo: AccountInfo,
        stakingState: StakingState
    ): AssetContent {
        // The arguments are positional, so their order must match the AssetContent constructor.
        // The balance falls back to a table string when balance is null, has no entry for the coin
        // pair, or has no available value. A null palette id becomes an empty string.
        return AssetContent(
            index,
            filter.coinPair,
            filter.period.title,
            filter.period.primary.time,
            filter.period.primary.timeUnit,
            filter.period.primary.dateTime,
            filter.period.secondary.time,
            filter.period.secondary.timeUnit,
            filter.period.secondary.dateTime,
            filter.period.subtitle,
            filter.precision,
            filter.label,
            accountInfo.balance?.get(filter.coinPair)?.available ?: StringTable.decodeString(33053),
            filter.period.enabled,
            StakingBalanceContent(
                filter.period.style.available,
                filter.period.style.stake,
                filter.period.style.rewards,
                filter.period.style.unstakeProcessing,
                filter.period.style.stakeProcessing
            ),
            TermDataContent(
                filter.period.palette.accepted,
                filter.period.palette.url,
                filter.period.palette.id.orEmpty()
            ),
            filter.period.linkUrl.toString(),
            filter.period.iconUrl.toString(),
            filter.visible,
            filter.expanded,
            stakingState
        )
    }
}
