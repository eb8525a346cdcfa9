package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource

/** The design tokens under the name DesignSystem. */
object DesignSystem {
    val colors = ThemeTokenColors
    val dimensions = ThemeTokenDimensions
    val markdownTypography = ThemeTokenTypography
    val spacing = ThemeTokenDimensions
    val typography = ThemeTokenTypography
}

/** The design tokens under the name DesignTheme. */
object DesignTheme {
    val colors = ThemeTokenColors
    val spacing = ThemeTokenDimensions
    val typography = ThemeTokenTypography
}

/** The design tokens under the name DesignTokens. */
object DesignTokens {
    val colors = ThemeTokenColors
    val spacing = ThemeTokenDimensions
    val typography = ThemeTokenTypography
}

/** The design tokens under the name BaseTheme. */
object BaseTheme {
    val colors = ThemeTokenColors
    val typography = ThemeTokenTypography
}

/** The design tokens under the name AppStyle. */
object AppStyle {
    val colors = ThemeTokenColors
    val dimens = ThemeTokenDimensions
    val typography = ThemeTokenTypography
}

/** The design tokens under the name ArcaneTheme. */
object ArcaneTheme {
    val colors = ThemeTokenColors
    val dimens = ThemeTokenDimensions
}

/** The design tokens under the name AppAccessors, each reached as a call. */
object AppAccessors {
    fun colors() = ThemeTokenColors
    fun corners() = ThemeTokenDimensions
    fun dimensions() = ThemeTokenDimensions
    fun shapes() = ThemeTokenShapes
    fun spacing() = ThemeTokenDimensions
}

/** The design tokens under the name AccountTheme. */
object AccountTheme {
    val colors = ThemeTokenColors
    val dimens = ThemeTokenDimensions
    val typography = ThemeTokenTypography
}

/** The design tokens under the name DefaultTheme. */
object DefaultTheme {
    val dimensions = ThemeTokenDimensions
    val typography = ThemeTokenTypography
}

/** The spacings under the name AppDimens. */
object AppDimens {
    val padding = ThemeTokenDimensions
    val spacing = ThemeTokenDimensions
}

/**
 * The design tokens under the name AppColors, with the single colors and icons that screens take
 * from it directly: trend colors as color resources, icons as painters.
 */
object AppColors {
    val colors = ThemeTokenColors
    val dimens = ThemeTokenDimensions
    val typography = ThemeTokenTypography
    val border = ThemeTokenColors.border
    val surface = ThemeTokenColors.surface
    val textColor = ThemeTokenColors.textPrimary
    val appreciation: Int = R.color.core_positive_text
    val depreciation: Int = R.color.core_negative_text
    val neutral: Int = R.color.core_neutral_text
    val customIconColor: Int = R.color.customIconColor
    val progressTint: Int = R.color.geneticist

    @Composable
    fun primaryIcon(): Painter = painterResource(DrawableIds.DEFAULT_ICON)

    @Composable
    fun secondaryIcon(): Painter = secondaryIconFor(DrawableIds.DEFAULT)

    /** The icon beside a link that opens outside the app. */
    @Composable
    fun linkIcon(): Painter = painterResource(DrawableIds.DEFAULT_ICON)

    @Composable
    fun secondaryIconFor(drawableId: Int): Painter = painterResource(drawableId)

    @Composable
    fun secondaryIconFor(vector: ImageVector): Painter = rememberVectorPainter(vector)
}
