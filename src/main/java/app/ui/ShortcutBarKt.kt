/*
 * Renders a horizontally scrolling bar of shortcut cards, each a clickable column with an icon
 * over a bold label. ShortcutRow walks a list of ActionCard values, skips any whose type is
 * PaymentType.Unknown, and passes each remaining card to ShortcutItem. ShortcutItem turns the card
 * into a label, an icon painter and a click lambda for ShortcutButton, so a click reports the
 * card's cta and name back to the caller's shortcutAction. All colours, shapes and spacing come
 * from AppAccessors lookups, and three previews show preset content inside AppTheme.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ShortcutButton(
    modifier: Modifier = Modifier,
    text: String = StringTable.get(8870),
    icon: Painter = painterResource(DrawableIds.defaultShortcut),
    onClick: () -> Unit
) {
    // Keyed on onClick, remember keeps the same wrapper lambda across recompositions until a
    // different onClick arrives, so clickable receives a stable handler.
    val clickHandler = remember(onClick) { { onClick() } }
    // The shadow elevation reuses the card stroke dimension, the same value used for borderWidth
    // below.
    val shadowElevationValue = AppAccessors.dimensions().cardStroke()
    val cardShape = RoundedCornerShape(AppAccessors.corners().cardRadius())
    val borderWidth = AppAccessors.dimensions().cardStroke()
    val borderColor = AppAccessors.colors().cardBorder()
    val borderShape = RoundedCornerShape(AppAccessors.shapes().card())
    val bgColor = AppAccessors.colors().cardBackground()
    val bgShape = RoundedCornerShape(AppAccessors.shapes().card())
    val horizontalPadding = AppAccessors.spacing().inset()
    val verticalPadding = AppAccessors.spacing().gap()
    val columnModifier = modifier
    // Modifier order matters here: clickable and shadow come before width and padding, so the tap
    // area and shadow cover the whole 96dp card. Padding comes last, so it insets only the icon
    // and label, not the border or background.
    Column(
        modifier = columnModifier
            .clickable(onClick = clickHandler)
            .shadow(
                elevation = shadowElevationValue,
                shape = cardShape
            )
            .border(width = borderWidth, color = borderColor, shape = borderShape)
            .width(96.dp)
            .background(color = bgColor, shape = bgShape)
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        verticalArrangement = Arrangement.spacedBy(AppAccessors.spacing().gap(), Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {
        // With a null contentDescription, accessibility services skip the icon, and the label text
        // carries the meaning.
        Icon(
            painter = icon,
            contentDescription = null,
            tint = AppAccessors.colors().shortcutIcon()
        )
        // The label is fixed at 10sp bold with a 12sp line height, whatever text is passed in.
        Text(
            text = text,
            style = TextStyle(
                color = AppAccessors.colors().shortcutLabel(),
                fontSize = 10.sp,
                fontWeight = FontWeight(700),
                fontFamily = FontFamily(Font(FontResources.bold)),
                lineHeight = 12.sp
            )
        )
    }
}

@Composable
fun ShortcutRow(
    modifier: Modifier = Modifier,
    atmShortcutItemContentList: List<ActionCard>,
    shortcutAction: (cta: String, title: String) -> Unit
) {
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(AppAccessors.spacing().gap(), Alignment.Start)
    ) {
        // Each list entry gets a slot, but an Unknown card emits nothing inside it.
        items(atmShortcutItemContentList) { card ->
            // Cards of unknown type get no shortcut
            if (card.type != PaymentType.Unknown) {
                ShortcutItem(atmShortcutItemContent = card, shortcutAction = shortcutAction)
            }
        }
    }
}

@Composable
fun ShortcutItem(
    modifier: Modifier = Modifier,
    atmShortcutItemContent: ActionCard,
    shortcutAction: (cta: String, title: String) -> Unit
) {
    val itemTitle = atmShortcutItemContent.name
    val icon = atmShortcutItemContent.iconPainter()
    // Keying on both the callback and the card rebuilds the lambda when either changes, so a
    // reused slot never reports an earlier card's cta or name.
    val onClickAction = remember(shortcutAction, atmShortcutItemContent) {
        { shortcutAction(atmShortcutItemContent.cta, atmShortcutItemContent.name) }
    }
    // Arguments are positional, so they must stay in ShortcutButton's order: modifier, text, icon,
    // onClick.
    ShortcutButton(modifier, itemTitle, icon, onClickAction)
}

@Composable
@Preview(showBackground = true)
fun ShortcutPreview() {
    // Each preview renders a different preset content set from PreviewShortcuts inside AppTheme.
    AppTheme(content = PreviewShortcuts.content())
}

@Composable
@Preview(showBackground = true)
fun ShortcutPreviewAlt() {
    AppTheme(content = PreviewShortcuts.altContent())
}

@Composable
@Preview(showBackground = true)
fun ShortcutPreviewThird() {
    AppTheme(content = PreviewShortcuts.thirdContent())
}
