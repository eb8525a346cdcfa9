/*
 * Gson-mapped response whose nullable referral_infos object is read as an Invitee.
 */
package app.ui

import com.google.gson.annotations.SerializedName

class ReferralResponse(
    @SerializedName("referral_infos")
    val referralInfos: Invitee?
)
