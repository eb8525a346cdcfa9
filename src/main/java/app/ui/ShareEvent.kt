package app.ui

/**
 * A referral shared again from the history list: who it is (label), the key that limits the
 * tracking to once a day (channel) and the referral stage it nudges (target).
 */
data class ShareEvent(
    val label: String,
    val channel: String,
    val target: ReferralStage,
)
