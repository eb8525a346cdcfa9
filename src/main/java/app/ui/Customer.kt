package app.ui

/**
 * One customer the user invited, as the referral list (customer_infos) holds it; nothing reads its
 * fields, so it keeps none.
 */
class Customer

/** The invited customer under the name CustomerInfoResponse uses. */
typealias UserProfile2 = Customer
