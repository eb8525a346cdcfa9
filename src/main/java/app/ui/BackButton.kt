package app.ui

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A tap finishes the whole activity rather than popping a navigation back stack.
 */
class BackButton(private val activity: Activity) {
  @Composable
  operator fun invoke(modifier: Modifier) {
    // The icon is built on a fresh Modifier; the supplied one is not applied.
    ChevronIcons.Chevron(Modifier.clickable { activity.finish() })
  }
}
