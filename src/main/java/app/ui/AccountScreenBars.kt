package app.ui

import androidx.compose.runtime.Composable

/*
 * The account tab's Scaffold bars. The tab lives inside the dashboard, whose own toolbar and bottom
 * navigation frame it, so both bars are empty.
 */
val accountTopBar: @Composable () -> Unit = {}
val accountBottomBar: @Composable () -> Unit = {}
