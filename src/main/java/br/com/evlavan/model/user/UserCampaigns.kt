/*
 * Holds an optional campaign list and answers whether any entry is a customer update campaign.
 */
package br.com.evlavan.model.user

import app.ui.StringTable

data class UserCampaigns(
    val campaigns: List<Campaign>?
) {
    /**
     * The "== true" check turns a null list into false, and an empty list also gives false.
     */
    fun haveCustomerUpdateCampaign(): Boolean =
        campaigns?.any { it.isCustomerUpdateCampaign() } == true

    override fun toString(): String {
        return StringBuilder(StringTable.decodeString(3472)).append(campaigns).append(StringTable.decodeString(3473)).toString()
    }
}
