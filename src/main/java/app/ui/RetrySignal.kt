/*
 * Keeps one SignalGate per call site, created on first composition and reused on recomposition.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberLottieRetrySignal(): SignalGate {
  return remember { SignalGate() }
}
