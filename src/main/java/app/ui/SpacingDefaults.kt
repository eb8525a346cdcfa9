/*
 * Keeps a private zero-width Dp value for use within this file.
 */
package app.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private val ZeroDp: Dp = 0.dp
