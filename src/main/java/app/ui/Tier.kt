/*
 * Three tiers whose ordinals follow declaration order: NORMAL 0, VIP 1, GOLD 2.
 */
package app.ui

enum class Tier {
    NORMAL,
    VIP,
    GOLD,
}
