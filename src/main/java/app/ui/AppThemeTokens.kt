package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The design tokens that screens read directly: dimensions, colors, text styles and alphas. Callers
 * reach the same groups under several names (dimensions, spacing, paddings, colors, colorScheme,
 * typography, typeScale, ...), as properties or as calls.
 */
object AppThemeTokens {
    val dimensions = ThemeTokenDimensions
    fun dimensions() = ThemeTokenDimensions
    val spacing = ThemeTokenDimensions
    fun spacing() = ThemeTokenDimensions
    fun paddings() = ThemeTokenDimensions
    fun spacers() = ThemeTokenDimensions
    val balancedPaddings = ThemeTokenDimensions
    val currentUser = ThemeTokenDimensions
    val sizes = ThemeTokenDimensions
    val corners = ThemeTokenDimensions
    fun strokes() = ThemeTokenDimensions
    fun borders() = ThemeTokenDimensions
    val shapes = ThemeTokenDimensions
    fun shapes() = ThemeTokenDimensions

    val colors = ThemeTokenColors
    fun colors() = ThemeTokenColors
    val colorScheme = ThemeTokenColors
    val currentSession = ThemeTokenColors
    fun currentColors() = ThemeTokenColors
    val withOpacity = ThemeTokenColors

    val typography = ThemeTokenTypography
    fun typography() = ThemeTokenTypography
    val typeScale = ThemeTokenTypography
    fun currentTypography() = ThemeTokenTypography
    val medium = ThemeTokenTypography

    val alphas = ThemeTokenAlphas
    val opacity = ThemeTokenAlphas
}

/** Spacing scale: 2, 4, 8, 12, 16, 24, 32, 48 dp; corner radii and strokes beside it. */
object ThemeTokenDimensions {
    val tiny = 2.dp
    val xsmall = 4.dp
    val small = 8.dp
    val medium = 16.dp
    val large = 24.dp

    val spacing = medium
    val spacingExtraSmall = xsmall
    val spacingSmall = small
    val spacingMedium = medium
    val spacingLarge = large
    val gap = medium
    val innerGap = small
    val smallGap = xsmall
    val sectionGap = large
    val itemGap = small
    val itemSpacing = small
    val iconGap = small
    val iconPadding = xsmall
    val horizontalPadding = medium
    val horizontalSpacing = medium
    val verticalSpacing = small
    val verticalSmall = small
    val verticalLarge = large
    val paddingInset = medium
    val descriptionTop = small
    val descriptionBottom = medium
    val contentPadding = medium
    val contentSpacing = medium
    val screenPadding = medium
    val rowHeight = 16.dp
    val full = 48.dp
    val cornerRadius = 8.dp
    val cardCornerRadius = 12.dp
    val buttonCorner = 8.dp
    val buttonSpacing = small
    val borderWidth = 1.dp

    fun small() = small
    fun medium() = medium
    fun large() = large
    fun extraSmall() = xsmall
    fun extraLarge() = 32.dp
    fun padding() = medium
    fun screen() = medium
    fun innerPadding() = small
    fun horizontalPadding() = horizontalPadding
    fun contentPadding() = contentPadding
    fun contentSpacing() = contentSpacing
    fun screenPadding() = screenPadding
    fun sectionSpacing() = large
    fun listSpacing() = small
    fun imageSpacing() = large
    fun itemSpacing() = itemSpacing
    fun textSpacing() = xsmall
    fun columnSpacing() = small
    fun descriptionSpacing() = small
    fun cardTitleSpacing() = small
    fun cardTextSpacing() = xsmall
    fun spacingMedium() = spacingMedium
    fun spacingLarge() = spacingLarge
    fun spacingXLarge() = 32.dp
    fun smallPadding() = small
    fun gridPadding() = PaddingValues(medium)
    fun checkboxSize() = 20.dp
    fun labelEndPadding() = 32.dp
    fun thin() = borderWidth
    fun checkboxBorderWidth() = 2.dp
}

/** Light palette of the app (the values of ColorPalette). */
object ThemeTokenColors {
    private val white = Color(0xFFFFFFFF)
    private val black = Color(0xFF141415)
    private val grey = Color(0xFF767B7F)
    private val lightGrey = Color(0xFFEAEBEB)
    private val blue = Color(0xFF0A22FF)
    private val green = Color(0xFF21976B)
    private val greenLight = Color(0xFFBCF0DD)
    private val red = Color(0xFFDB3410)
    private val redLight = Color(0xFFFDE7E2)

    val background = white
    val surface = white
    val onSurface = black
    val onSurfaceVariant = grey
    val primary = blue
    val secondary = grey
    val onPrimary = white
    val onSecondary = white
    val text = black
    val textColor = black
    val textPrimary = black
    val textSecondary = grey
    val descriptionText = grey
    val headerTextColor = black
    val buttonText = white
    val icon = black
    val iconTint = black
    val borderColor = lightGrey
    val borderStart = lightGrey
    val gradientStart = lightGrey
    val tertiaryBorder = lightGrey
    val primaryBackground = blue
    val secondaryBackground = lightGrey
    val successBackground = green
    val dangerBackground = red
    val onSuccess = greenLight
    val onSuccessStrong = green
    val onDanger = redLight
    val onDangerStrong = red

    fun background() = background
    fun primary() = primary
    fun textColor() = textColor
    fun textPrimary() = textPrimary
    fun secondaryText() = textSecondary
    fun itemText() = textPrimary
    fun emptyStateText() = textSecondary
    fun cardTitleColor() = textPrimary
    fun cardBackground() = surface
    fun highlight() = primary
    fun outline() = borderColor
    fun icon() = icon
    fun iconSecondary() = grey
    fun indicatorStrong() = primary
    fun indicatorWeak() = lightGrey
    fun disabledStrong() = grey
    fun disabledWeak() = lightGrey
    fun contentTone() = textPrimary
    fun borderTone() = borderColor
}

/** Text styles: 12 sp captions and labels, 14 sp body, 16-20 sp titles, 24 sp headlines. */
object ThemeTokenTypography {
    private val base = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)

    val body = base
    val bodyStyle = base
    val bodyMedium = base.copy(fontWeight = FontWeight.Medium)
    val caption = base.copy(fontSize = 12.sp, lineHeight = 16.sp)
    val captionStyle = caption
    val description = caption
    val label = caption.copy(fontWeight = FontWeight.Medium)
    val labelSmall = label.copy(fontSize = 11.sp)
    val labelLarge = label.copy(fontSize = 14.sp)
    val button = base.copy(fontWeight = FontWeight.SemiBold)
    val subtitle = base.copy(fontSize = 16.sp, lineHeight = 22.sp)
    val title = subtitle.copy(fontWeight = FontWeight.SemiBold)
    val titleStyle = title
    val titleLarge = title.copy(fontSize = 20.sp, lineHeight = 28.sp)
    val headerStyle = titleLarge
    val headline = title.copy(fontSize = 24.sp, lineHeight = 32.sp, fontWeight = FontWeight.Bold)
    val headlineStyle = headline

    fun body() = body
    fun bodyStyle() = bodyStyle
    fun caption() = caption
    fun captionStyle() = captionStyle
    fun description() = description
    fun defaultStyle() = base
    fun itemBody() = body
    fun itemTitle() = title
    fun cardText() = body
    fun cardTitle() = title
    fun labelStyle() = label
    fun messageStyle() = body
    fun subtitleStyle() = subtitle
    fun title() = title
    fun titleStyle() = titleStyle
}

object ThemeTokenAlphas {
    val enabled = 1f
    val disabled = 0.38f
    fun alpha() = 0.6f
}
