/*
 * Kinds of warning held in Warning.type; WALLET_IN is the only constant.
 */
package br.com.evlavan.model.asset

enum class WarningTypes {
    WALLET_IN
}
