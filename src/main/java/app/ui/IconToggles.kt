/*
 * Draws an icon toggle button whose rounded background colour follows its enabled and pressed
 * state, plus a private row that wraps themed content. IconToggle remembers one interaction
 * source, hands it to IconToggleButton, and reads the pressed flag back from that same source, so
 * the background recolours while a press is held. The outer box is sized from the start and end
 * sizes added together, and the icon from the end size alone.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.IconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

@Composable
fun IconToggle(
    modifier: Modifier = Modifier,
    appearance: ThemeColors3,
    size: SizeProvider,
    active: Boolean = true,
    persistent: Boolean = false,
    checked: Boolean,
    icon: Painter,
    tint: Color,
    onCheckedChange: (Boolean) -> Unit
) {
  // Remembered so the same source survives recomposition; the button and the pressed-state read
  // must share it or the colour would never react.
  val source = remember { MutableInteractionSource() }
  val isPressed = source.collectIsPressedAsState()
  val toggleColor = toggleBackgroundColor(appearance, active, isPressed.value)
  // With startSize 8 and endSize 24 the toggle is 32 dp square and the 24 dp icon sits centred
  // inside it.
  val toggleModifier = modifier
      .background(color = toggleColor, shape = LocalAccessors.currentDimensions.md)
      .size((size.startSize() + size.endSize()).dp)
      .wrapContentSize(Alignment.Center)

  // Enabled mirrors active, so an inactive toggle ignores taps and onCheckedChange is not called.
  IconToggleButton(
      checked = checked,
      onCheckedChange = onCheckedChange,
      modifier = toggleModifier,
      enabled = active,
      interactionSource = source,
  ) {
    // With a null contentDescription, accessibility services get no label for the icon.
    Icon(
        painter = icon,
        contentDescription = null,
        modifier = Modifier.size(size.endSize().dp),
        tint = tint,
    )
  }
}

@Composable
private fun ActionRow() {
  Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
  ) {
    // Always uses the light palette, whatever the system setting.
    AppTheme(palette = paletteFor(isDarkMode = false), content = PainterRowComposables.rowComposable)
  }
}

/** The toggle's background: faded while inactive, the secondary colour while pressed, else the content colour. */
@Composable
private fun toggleBackgroundColor(appearance: ThemeColors3, active: Boolean, pressed: Boolean): Color = Color(
    when {
        // Checked first, so an inactive toggle keeps this colour even while a press is reported.
        !active -> appearance.update2()
        pressed -> appearance.update3()
        else -> appearance.update()
    }
)
