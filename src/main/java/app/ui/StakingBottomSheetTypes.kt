package app.ui

import br.com.evlavan.components.view.simpleBottomSheet.SimpleBottomSheetType

/**
 * The info sheets of the staking card: each explains one balance under that balance's title.
 */
object StakingBottomSheetTypes {
    fun availableBalanceInfo() = SimpleBottomSheetType(
        StakingStrings.availableBalanceTitle,
        R.string.availableBalanceInfoDescription,
        StringIds.infoPositive,
    )

    fun rewardsInfo() = SimpleBottomSheetType(
        StakingStrings.rewardsTitle,
        R.string.rewardsInfoDescription,
        StringIds.infoPositive,
    )
}
