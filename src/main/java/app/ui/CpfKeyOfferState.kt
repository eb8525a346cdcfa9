/*
 * Declares an empty sealed marker type for CPF key offer states.
 */
package app.ui

sealed interface CpfKeyOfferState {
}
