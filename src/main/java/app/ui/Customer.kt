package app.ui

/**
 * One customer the user invited, as the referral list (customer_infos) holds it: the history item
 * that the invite screen lists and shares again.
 */
typealias Customer = ShareEvent
