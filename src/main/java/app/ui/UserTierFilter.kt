package app.ui

import br.com.evlavan.model.user.UserTier
import br.com.evlavan.model.user.UserTierDetail

class UserTierFilter {

    /**
     * For example, detail.tier 3 with input tiers 0, 2 and 4 gives 2 and 4, ordered by
     * UserTierComparator. An empty input gives an empty list.
     */
    fun filterTiers(detail: UserTierDetail, allTiers: List<UserTier>): List<UserTier> =
        when (detail.tier) {
            0, 1 -> getTiersForUserExist(allTiers)
            2, 3 -> getTiersForDetailExist(allTiers)
            4 -> getTiersForUserTierImx()
            else -> getTiersForNoTier()
        }

    private fun getTiersForUserExist(allTiers: List<UserTier>): List<UserTier> =
        allTiers.filter {
            // Duplicate matching entries are kept, not merged.
            it.tier == 0 || it.tier == 2
        }.sortedWith(UserTierComparator<UserTier>())

    private fun getTiersForDetailExist(allTiers: List<UserTier>): List<UserTier> =
        allTiers.filter {
            it.tier == 2 || it.tier == 4
        }.sortedWith(UserTierComparator<UserTier>())

    private fun getTiersForUserTierImx(): List<UserTier> = emptyList()

    private fun getTiersForNoTier(): List<UserTier> { return emptyList() }
}
