/*
 * Pairs each of the three customer tiers with a string value.
 */
package app.ui

enum class CustomerTier(val value: String) {
    NORMAL("Normal"),
    VIP("Vip"),
    GOLD("Gold");
}
