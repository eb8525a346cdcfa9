/*
 * Lists asset categories by integer code; code 7 is not assigned.
 */
package br.com.evlavan.model.asset

enum class CategoryId(val value: Int) {
    UNDEFINED(0),
    FIAT(1),
    CRYPTO(2),
    DIGITAL_ASSETS(3),
    UTILITY_TOKEN(4),
    FAN_TOKENS(5),
    DEFI(6),
    STAKING(8),
    RVD(9),
    ASSET_CRYPTO_BASKET(10)
}
