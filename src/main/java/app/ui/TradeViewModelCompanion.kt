/*
 * Declares a memberless class whose private constructor blocks any outside instantiation.
 */
package app.ui

class TradeViewModelCompanion private constructor() {
}
