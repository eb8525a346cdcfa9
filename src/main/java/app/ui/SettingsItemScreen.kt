package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * A composable rendering a title, an optional description, and an optional list of items.
 *
 * @param modifier The modifier to be applied to this composable. Can be used to set size, padding, alignment, etc.
 * @param title The main text label. This is a mandatory parameter.
 * @param titleStyle Optional [TextStyle] for the [title]. Defaults to the title text style
 * from [LocalAccessors.currentColors].
 * @param descriptionStyle Optional [TextStyle] for the [description]. Defaults to the body text style
 * from [LocalAccessors.currentColors].
 * @param description Optional text shown below the title. If null, it's not displayed.
 * @param items Optional list of [LabelIcon] instances to display below the description.
 * If null, no items are displayed. Each item in the list will be rendered with an icon and a label.
 * @param horizontalSpacer Optional [Dp] value for spacing between elements (e.g., vertical padding between rows of text).
 * If null, a default spacing (`LocalAccessors.currentDimensions.defaultSpacing()`) is used.
 */
object SettingsItemScreen {
    /**
     * Preview only: renders PreviewCache content inside AppTheme using paletteFor(false).
     */
    @Composable
    private fun SettingsItemPreviewImpl() {
        AppTheme(
            colors = PaletteLocals.paletteFor(false),
            content = PreviewCache.cachedContent
        )
    }

    @Composable
    fun SettingsItem(
        modifier: Modifier = Modifier,
        title: String,
        titleStyle: TextStyle = LocalAccessors.currentColors.titleStyle(),
        descriptionStyle: TextStyle = LocalAccessors.currentColors.bodyTextStyle(),
        description: String? = null,
        items: List<LabelIcon>? = null,
        horizontalSpacer: Dp? = null,
    ) {
        // Rows stack top to bottom and are start-aligned in the order drawn below.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is always drawn first and gets no top padding.
            drawRow(value = title, style = titleStyle)

            description?.let {
                // The spacer becomes top padding above the description; a null spacer falls back
                // to the default spacing.
                val currentHorizontalSpacer = horizontalSpacer ?: LocalAccessors.currentDimensions.defaultSpacing()
                drawRow(
                    modifier = Modifier.padding(top = currentHorizontalSpacer),
                    value = it,
                    style = descriptionStyle
                )
            }

            // A null or empty list draws nothing. Each item gets the same top padding, so three
            // items add three gaps.
            items?.forEach { item ->
                val currentHorizontalSpacer = horizontalSpacer ?: LocalAccessors.currentDimensions.defaultSpacing()
                // Every item is tinted with the session color, and item text uses the body style
                // rather than descriptionStyle.
                val color = LocalAccessors.currentSession.itemColor()
                drawRow(
                    modifier = Modifier.padding(top = currentHorizontalSpacer),
                    icon = item.icon,
                    iconTint = color,
                    value = item.label,
                    style = LocalAccessors.currentColors.bodyTextStyle(),
                )
            }
        }
    }
}
