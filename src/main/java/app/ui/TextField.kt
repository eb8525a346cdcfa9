package app.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The frame of the app's single-line fields: an optional label above, then a row of leading icon,
 * prefix text, the field itself, suffix text and trailing icon, and an optional hint below. The
 * border takes the appearance's colour, dimmed while the state is the disabled ThemeSpacing.
 */
@Composable
fun TextField(
    modifier: Modifier = Modifier,
    appearance: ThemeColor = DefaultContentColor,
    value: ComposeDimens = DefaultAppearanceHolder,
    label: String? = null,
    hint: String? = null,
    leadingIcon: @Composable () -> Unit = {},
    rightPrefix: @Composable () -> Unit = {},
    leftSuffix: @Composable () -> Unit = {},
    trailingIcon: @Composable () -> Unit = {},
    content: @Composable () -> Unit
) {
    val borderColor =
        if (value == ThemeSpacing) ThemeUtils.withAlpha(appearance.color, value.endDimen) else appearance.color
    Column(modifier) {
        if (label != null) Text(text = label, color = appearance.contentColor)
        Row(
            Modifier
                .fillMaxWidth()
                .border(1.dp, borderColor, RoundedCornerShape(8.dp))
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            leadingIcon()
            rightPrefix()
            Box(Modifier.weight(1f)) { content() }
            leftSuffix()
            trailingIcon()
        }
        if (hint != null) Text(text = hint, color = appearance.primaryColor)
    }
}
