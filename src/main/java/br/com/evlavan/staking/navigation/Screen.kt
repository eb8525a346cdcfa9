/*
 * Defines the fixed set of navigation destinations, each carrying a route string.
 */
package br.com.evlavan.staking.navigation

import app.ui.StringTable

/**
 * Each object's route comes from `StringTable.decodeString` with a fixed numeric argument, so the
 * route text appears nowhere in this source; the sealed hierarchy keeps the set of destinations
 * closed.
 */
sealed class Screen(val route: String) {
  object StakingHomeScreen : Screen(StringTable.decodeString(18109))
  object StakingHomeScreenLoading : Screen(StringTable.decodeString(7985))
  object StakingHomeScreenSuccess : Screen(StringTable.decodeString(38560))
  object StakingHomeScreenError : Screen(StringTable.decodeString(52731))
  object StakingApplicationScreen : Screen(StringTable.decodeString(30612))
  object StakingApplicationFeedback : Screen(StringTable.decodeString(21624))
  object Feedback : Screen(StringTable.decodeString(26049))
  object StakingWithdraw : Screen(StringTable.decodeString(41501))
  object Login : Screen(StringTable.decodeString(27748))
}
