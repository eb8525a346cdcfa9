/*
 * Each tier carries a capitalized string value: Normal, Vip or Gold.
 */
package br.com.evlavan.model.kyc

enum class KYCTier(val value: String) {
    NORMAL("Normal"),
    VIP("Vip"),
    GOLD("Gold");
}
