package app.ui

/** The account needs no two-factor banner: verified from VERIFY_ACCOUNT. */
object AccountVerificationOrReviewRequired : FormEvent()
