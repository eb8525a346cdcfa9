/*
 * Composable wrapper that draws the shared `Icon` with no arguments.
 */
package br.com.evlavan.staking.navigation

import androidx.compose.runtime.Composable
import app.ui.Icon

@Composable
fun NavGraphIcon() { Icon() }
