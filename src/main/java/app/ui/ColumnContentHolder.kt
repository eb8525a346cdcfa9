/*
 * Supplies a reusable composable that stacks five key item labels in a full-width, evenly spaced,
 * horizontally centered column.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Holds a composable column of key item labels. */
internal object ColumnContentHolder {
  val content = @Composable {
    Column(Modifier.fillMaxWidth(), Arrangement.SpaceEvenly, Alignment.CenterHorizontally) {
      // One StringTable text is fetched once per composition and shared by all five labels, so
      // only the second argument differs between them.
      val str = StringTable.decodeString(48718)
      KeyItemLabel.draw(str, ThemeColorProvider3)
      KeyItemLabel.draw(str, EmptyIndicatorSource)
      KeyItemLabel.draw(str, ThemeColors)
      KeyItemLabel.draw(str, ThemeColorColdProvider)
      KeyItemLabel.draw(str, TradingPanelColors)
    }
  }
}
