/*
 * Pairs a success flag with StakingWithdrawContent as one StakingWithdrawState value.
 */
package app.ui

import br.com.evlavan.staking.withdraw.content.StakingWithdrawContent

data class StakingWithdrawResult(
    val success: Boolean,
    val content: StakingWithdrawContent,
) : StakingWithdrawState() {
    private companion object {
        /**
         * This runs once, when the companion object is initialized, and the decoded result is not
         * kept.
         */
        init {
            StringTable.decodeString(StakingWithdrawResult::class.java, 1573)
        }
    }
}
