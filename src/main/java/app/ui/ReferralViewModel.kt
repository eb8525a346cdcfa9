package app.ui

/** The invite-friends (referral) view model: TransactionViewModel, under the name its screen and module use. */
typealias ReferralViewModel = TransactionViewModel
