/*
 * Renders the feedback screen preview for a navigation entry and ignores the entry passed in.
 */
package br.com.evlavan.staking.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.ui.FeedbackScreenContentPreview

@Composable
fun NavGraphEntryContent(entry: NavBackStackEntry) { FeedbackScreenContentPreview() }
