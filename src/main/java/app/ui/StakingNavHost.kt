/*
 * A composable entry point that passes the nav controller and the shared screen state straight to
 * StakingNavGraph.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

@Composable
fun StakingNavHost(
  navController: NavController,
  stakingSharedViewModel: StakingScreenState
) {
  StakingNavGraph(navController, stakingSharedViewModel = stakingSharedViewModel)
}
