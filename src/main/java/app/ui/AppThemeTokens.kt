package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The design tokens that screens read directly: dimensions, colors, text styles, shapes and alphas. Callers reach each group under several names, as a property or a call. */
object AppThemeTokens {
    val alphas = ThemeTokenAlphas
    val balancedPaddings = ThemeTokenDimensions
    fun borders() = ThemeTokenDimensions
    val colorScheme = ThemeTokenColors
    val colors = ThemeTokenColors
    fun colors() = ThemeTokenColors
    val corners = ThemeTokenDimensions
    fun currentColors() = ThemeTokenColors
    val currentSession = ThemeTokenColors
    fun currentTypography() = ThemeTokenTypography
    val currentUser = ThemeTokenDimensions
    val dimensions = ThemeTokenDimensions
    fun dimensions() = ThemeTokenDimensions
    val medium = ThemeTokenTypography
    val opacity = ThemeTokenAlphas
    fun paddings() = ThemeTokenDimensions
    val shapes = ThemeTokenShapes
    fun shapes() = ThemeTokenShapes
    val sizes = ThemeTokenDimensions
    fun spacers() = ThemeTokenDimensions
    val spacing = ThemeTokenDimensions
    fun spacing() = ThemeTokenDimensions
    fun strokes() = ThemeTokenDimensions
    val typeScale = ThemeTokenTypography
    val typography = ThemeTokenTypography
    fun typography() = ThemeTokenTypography
    val withOpacity = ThemeTokenColors
}

/** The design tokens under the name Theme. Callers reach each group under several names, as a property or a call. */
object Theme {
    val colors = ThemeTokenColors
    fun currentColors() = ThemeTokenColors
    fun currentSession() = ThemeTokenColors
    fun currentUser() = ThemeTokenDimensions
    val dimens = ThemeTokenDimensions
    val dimensions = ThemeTokenDimensions
    val shapes = ThemeTokenShapes
    val textStyles = ThemeTokenTypography
    val typography = ThemeTokenTypography
}

/** The design tokens under the name Accessors. Callers reach each group under several names, as a property or a call. */
object Accessors {
    fun colors() = ThemeTokenColors
    val currentColors = ThemeTokenColors
    val currentUser = ThemeTokenDimensions
    val spacing = ThemeTokenDimensions
    fun spacing() = ThemeTokenDimensions
    fun typography() = ThemeTokenTypography
}

/** The design tokens under the name AppThemeValues. Callers reach each group under several names, as a property or a call. */
object AppThemeValues {
    val colors = ThemeTokenColors
    val corners = ThemeTokenDimensions
    val currentColors = ThemeTokenColors
    val currentSession = ThemeTokenColors
    val currentUser = ThemeTokenDimensions
    val dimens = ThemeTokenDimensions
    val palette = ThemeTokenColors
    val spacing = ThemeTokenDimensions
    val textStyles = ThemeTokenTypography
    val typography = ThemeTokenTypography
}

/** The design tokens under the name AppTheme2. Callers reach each group under several names, as a property or a call. */
object AppTheme2 {
    val colors = ThemeTokenColors
    val dimens = ThemeTokenDimensions
    fun dimens() = ThemeTokenDimensions
    val typography = ThemeTokenTypography
}

/** The design tokens under the name ThemeAccessors. Callers reach each group under several names, as a property or a call. */
object ThemeAccessors {
    val colors = ThemeTokenColors
    val dimensions = ThemeTokenDimensions
    fun margin() = ThemeTokenDimensions
    fun padding() = ThemeTokenDimensions
    val spacing = ThemeTokenDimensions
    fun spacing() = ThemeTokenDimensions
    val typography = ThemeTokenTypography
}

/** The design tokens under the name AppDesign. Callers reach each group under several names, as a property or a call. */
object AppDesign {
    val colorsPaletteDark = ThemeTokenColors
    val dimens = ThemeTokenDimensions
    val typography = ThemeTokenTypography
}

/** The design tokens under the name WalletTheme. Callers reach each group under several names, as a property or a call. */
object WalletTheme {
    val colors = ThemeTokenColors
    val spacing = ThemeTokenDimensions
    val typography = ThemeTokenTypography
}

/** The design tokens under the name BrandTheme. Callers reach each group under several names, as a property or a call. */
object BrandTheme {
    val colors = ThemeTokenColors
}

/** The design tokens under the name StrataTheme. Callers reach each group under several names, as a property or a call. */
object StrataTheme {
    val dimens = ThemeTokenDimensions
}
/** The colors the tokens are drawn from (values of the app palette, ColorPalette). */
private object Palette {
    val white = Color(0xFFFFFFFF)
    val black = Color(0xFF141415)
    val grey = Color(0xFF767B7F)
    val lightGrey = Color(0xFFEAEBEB)
    val blue = Color(0xFF0A22FF)
    val green = Color(0xFF21976B)
    val greenLight = Color(0xFFBCF0DD)
    val red = Color(0xFFDB3410)
    val redLight = Color(0xFFFDE7E2)
}

/** Spacings, sizes, radii and strokes of the design system (a 4 dp grid). */
object ThemeTokenDimensions {
    fun alertTopSpace(): Dp = 24.dp
    val barHeight: Dp = 48.dp
    val borderWidth: Dp = 1.dp
    fun borderWidth(): Dp = 1.dp
    val bottomPadding: Dp = 24.dp
    fun bottomSpace(): Dp = 24.dp
    fun bottomSpacing(): Dp = 24.dp
    val buttonCorner: Dp = 8.dp
    fun buttonElevation(): Dp = 2.dp
    val buttonHeight: Dp = 48.dp
    fun buttonHeight(): Dp = 48.dp
    val buttonPaddingHorizontal: Dp = 16.dp
    val buttonPaddingVertical: Dp = 16.dp
    val buttonSpacing: Dp = 16.dp
    val cardElevation: Dp = 2.dp
    fun cardElevation(): Dp = 2.dp
    val cardPadding: Dp = 16.dp
    fun cardPadding(): Dp = 16.dp
    fun cardRadius(): Dp = 16.dp
    fun cardStroke(): Dp = 1.dp
    fun cardTextSpacing(): Dp = 4.dp
    fun cardTitleSpacing(): Dp = 8.dp
    fun checkboxBorderWidth(): Dp = 2.dp
    fun checkboxSize(): Dp = 20.dp
    val chipHorizontalPadding: Dp = 16.dp
    val chipOverlap: Dp = 2.dp
    val chipVerticalPadding: Dp = 8.dp
    val columnGap: Dp = 8.dp
    fun columnSpacing(): Dp = 8.dp
    val contentPadding: Dp = 16.dp
    fun contentPadding(): Dp = 16.dp
    val contentSpacing: Dp = 16.dp
    fun contentSpacing(): Dp = 16.dp
    val contentTopSpacing: Dp = 24.dp
    val corner: Dp = 8.dp
    val cornerRadius: Dp = 8.dp
    fun cornerRadius(): Dp = 8.dp
    val descriptionBottom: Dp = 8.dp
    fun descriptionSpacing(): Dp = 8.dp
    val descriptionTop: Dp = 8.dp
    val divider: Dp = 1.dp
    val dividerThickness: Dp = 1.dp
    val elevation: Dp = 2.dp
    fun end(): Dp = 16.dp
    val extraLarge: Dp = 32.dp
    fun extraLarge(): Dp = 32.dp
    val extraSmall: Dp = 4.dp
    fun extraSmall(): Dp = 4.dp
    val fieldGap: Dp = 8.dp
    val fieldSpacing: Dp = 16.dp
    val full: Dp = 48.dp
    val gap: Dp = 8.dp
    fun gap(): Dp = 8.dp
    val globalHorizontal: Dp = 16.dp
    fun gridPadding(): PaddingValues = PaddingValues(16.dp)
    val headerBottomSpacing: Dp = 24.dp
    val headerGap: Dp = 8.dp
    val headerSpacing: Dp = 24.dp
    val headerTop: Dp = 24.dp
    val headerTopSpacing: Dp = 24.dp
    val headerValuesPadding: Dp = 24.dp
    val headingSpacing: Dp = 24.dp
    val horizontalPadding: Dp = 16.dp
    fun horizontalPadding(): Dp = 16.dp
    fun horizontalScreenPadding(): Dp = 16.dp
    val horizontalSpacing: Dp = 16.dp
    val iconGap: Dp = 8.dp
    val iconPadding: Dp = 4.dp
    val iconSize: Dp = 24.dp
    val iconSpacing: Dp = 8.dp
    fun iconSpacing(): Dp = 8.dp
    val imageLarge: Dp = 64.dp
    fun imageSpacing(): Dp = 24.dp
    val innerGap: Dp = 8.dp
    fun innerPadding(): Dp = 8.dp
    fun inset(): Dp = 16.dp
    val item: Dp = 8.dp
    val itemGap: Dp = 8.dp
    fun itemGap(): Dp = 8.dp
    val itemPadding: Dp = 8.dp
    val itemSpacing: Dp = 8.dp
    fun itemSpacing(): Dp = 8.dp
    fun labelEndPadding(): Dp = 32.dp
    fun labelGap(): Dp = 8.dp
    val labelSpacing: Dp = 4.dp
    val large: Dp = 24.dp
    fun large(): Dp = 24.dp
    val largeSpace: Dp = 24.dp
    val largeSpacing: Dp = 24.dp
    fun listSpacing(): Dp = 8.dp
    fun listTopSpacing(): Dp = 8.dp
    fun m(): Dp = 16.dp
    val medium: Dp = 16.dp
    fun medium(): Dp = 16.dp
    val mediumSpace: Dp = 16.dp
    val messageSpacing: Dp = 8.dp
    fun noteSpacing(): Dp = 16.dp
    val padding: Dp = 16.dp
    fun padding(): Dp = 16.dp
    val paddingEnd: Dp = 16.dp
    val paddingInset: Dp = 16.dp
    val paddingSmall: Dp = 8.dp
    val primaryButtonHeight: Dp = 48.dp
    val px16Xhdpi: Dp = 16.dp
    val px24Xhdpi: Dp = 24.dp
    val px8Xhdpi: Dp = 8.dp
    val radius: Dp = 8.dp
    val regular: Dp = 16.dp
    val rowGap: Dp = 8.dp
    val rowHeight: Dp = 16.dp
    val rowSpacing: Dp = 16.dp
    fun screen(): Dp = 16.dp
    val screenHorizontal: Dp = 16.dp
    val screenHorizontalPadding: Dp = 16.dp
    val screenPadding: Dp = 16.dp
    fun screenPadding(): Dp = 16.dp
    val section: Dp = 24.dp
    val sectionGap: Dp = 8.dp
    fun sectionGap(): Dp = 8.dp
    val sectionPadding: Dp = 24.dp
    val sectionSpacing: Dp = 24.dp
    fun sectionSpacing(): Dp = 24.dp
    fun sheetCornerRadius(): Dp = 16.dp
    val size: Dp = 24.dp
    val size2xl: Dp = 32.dp
    val size2xs: Dp = 4.dp
    val size3xl: Dp = 40.dp
    val size5xl: Dp = 56.dp
    val skeletonHeight: Dp = 16.dp
    val small: Dp = 8.dp
    fun small(): Dp = 8.dp
    val smallGap: Dp = 4.dp
    fun smallPadding(): Dp = 8.dp
    val smallSpace: Dp = 8.dp
    val smallSpacing: Dp = 8.dp
    val spacerHeight: Dp = 16.dp
    val spacing: Dp = 16.dp
    fun spacing(): Dp = 16.dp
    val spacing12: Dp = 12.dp
    val spacing16: Dp = 16.dp
    val spacing8: Dp = 8.dp
    val spacingExtraSmall: Dp = 4.dp
    val spacingHorizontal: Dp = 16.dp
    val spacingL: Dp = 24.dp
    fun spacingL(): Dp = 24.dp
    val spacingLarge: Dp = 24.dp
    fun spacingLarge(): Dp = 24.dp
    fun spacingM(): Dp = 16.dp
    val spacingMedium: Dp = 16.dp
    fun spacingMedium(): Dp = 16.dp
    fun spacingS(): Dp = 4.dp
    val spacingSmall: Dp = 4.dp
    fun spacingSmall(): Dp = 4.dp
    val spacingXLarge: Dp = 32.dp
    fun spacingXLarge(): Dp = 32.dp
    val spacingXxl: Dp = 16.dp
    val standard: Dp = 16.dp
    fun start(): Dp = 16.dp
    val stroke: Dp = 1.dp
    val tagElevation: Dp = 2.dp
    val tagPadding: Dp = 8.dp
    val textGap: Dp = 8.dp
    fun textHorizontalPadding(): Dp = 16.dp
    fun textSpace(): Dp = 4.dp
    val textSpacing: Dp = 4.dp
    fun textSpacing(): Dp = 4.dp
    fun textVerticalPadding(): Dp = 16.dp
    fun thin(): Dp = 1.dp
    val tiny: Dp = 2.dp
    val titleBottomPadding: Dp = 8.dp
    val titleSpacing: Dp = 8.dp
    fun titleSpacing(): Dp = 8.dp
    val top: Dp = 24.dp
    val topBarPadding: Dp = 24.dp
    val topInset: Dp = 24.dp
    val topPadding: Dp = 24.dp
    val topSpacing: Dp = 24.dp
    fun topSpacing(): Dp = 24.dp
    val verticalLarge: Dp = 24.dp
    val verticalPadding: Dp = 16.dp
    val verticalSmall: Dp = 8.dp
    val verticalSpacing: Dp = 16.dp
    fun verticalSpacing(): Dp = 16.dp
    val whiteSpace: Dp = 32.dp
    val width: Dp = 1.dp
    val xLargeSpace: Dp = 32.dp
    val xSmall: Dp = 4.dp
    val xlarge: Dp = 32.dp
    val xsmall: Dp = 4.dp
    val xxSmall: Dp = 2.dp
}

/** Colors of the design system by role (the light palette). */
object ThemeTokenColors {
    val accent: Color = Palette.blue
    fun accent(): Color = Palette.blue
    val accentColor: Color = Palette.blue
    fun accentTextColor(): Color = Palette.black
    val actionText: Color = Palette.black
    val activeBadgeBackground: Color = Palette.blue
    val activeBadgeText: Color = Palette.white
    fun archBackground(): Color = Palette.white
    val background: Color = Palette.white
    fun background(): Color = Palette.white
    val backgroundAlt: Color = Palette.lightGrey
    val backgroundColor: Color = Palette.white
    fun backgroundColor(): Color = Palette.white
    val backgroundScreen: Color = Palette.white
    val badgeBackground: Color = Palette.white
    val badgeText: Color = Palette.black
    val barPrimary: Color = Palette.blue
    val barSecondary: Color = Palette.lightGrey
    val black900: Color = Palette.black
    val body: Color = Palette.black
    val bodyStyle: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    fun bodyStyle(): TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    val bodyText: Color = Palette.black
    val border: Color = Palette.lightGrey
    fun border(): Color = Palette.lightGrey
    val borderColor: Color = Palette.lightGrey
    val borderStart: Color = Palette.lightGrey
    fun borderTone(): Color = Palette.lightGrey
    val borderVariant: Color = Palette.lightGrey
    val brand: Color = Palette.blue
    val buttonBackground: Color = Palette.blue
    fun buttonBackground(): Color = Palette.blue
    val buttonLabel: Color = Palette.grey
    val buttonText: Color = Palette.white
    fun buttonText(): Color = Palette.white
    val captionStyle: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    val cardBackground: Color = Palette.white
    fun cardBackground(): Color = Palette.white
    val cardBorder: Color = Palette.lightGrey
    fun cardBorder(): Color = Palette.lightGrey
    val cardColor: Color = Palette.white
    val cardShape: Color = Palette.white
    fun cardStyle(): TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    val cardText: Color = Palette.black
    fun cardTitleColor(): Color = Palette.black
    val chipBackground: Color = Palette.lightGrey
    val chipContainer: Color = Palette.lightGrey
    val chipText: Color = Palette.lightGrey
    fun codeBackground(): Color = Palette.lightGrey
    val color: Color = Palette.black
    fun color(): Color = Palette.black
    val containerColor: Color = Palette.white
    val content: Color = Palette.black
    val contentColor: Color = Palette.black
    fun contentColor(): Color = Palette.black
    fun contentTone(): Color = Palette.lightGrey
    val dangerBackground: Color = Palette.red
    fun defaultBadge(): Color = Palette.black
    fun descriptionStyle(): TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    val descriptionText: Color = Palette.grey
    val disabledBackground: Color = Palette.lightGrey
    val disabledButtonBackground: Color = Palette.lightGrey
    fun disabledStrong(): Color = Palette.grey
    val disabledText: Color = Palette.grey
    fun disabledTextColor(): Color = Palette.grey
    fun disabledWeak(): Color = Palette.lightGrey
    val divider: Color = Palette.lightGrey
    fun divider(): Color = Palette.lightGrey
    val dividerColor: Color = Palette.lightGrey
    fun emptyBadge(): Color = Palette.black
    fun emptyStateText(): Color = Palette.grey
    fun enabledTextColor(): Color = Palette.black
    val error: Color = Palette.red
    fun error(): Color = Palette.red
    fun focusedBackground(): Color = Palette.blue
    fun focusedBorder(): Color = Palette.blue
    val foregroundPrimary: Color = Palette.black
    val foregroundSecondary: Color = Palette.grey
    fun g(): Color = Palette.black
    fun getIconColor(): Color = Palette.black
    val gradientStart: Color = Palette.lightGrey
    val handleTint: Color = Palette.blue
    val headerText: Color = Palette.black
    val headerTextColor: Color = Palette.black
    val headingText: Color = Palette.black
    val headline: Color = Palette.black
    val highlight: Color = Palette.blue
    fun highlight(): Color = Palette.blue
    fun hintBackgroundColor(): Color = Palette.lightGrey
    fun hintContentColor(): Color = Palette.grey
    val icon: Color = Palette.black
    fun icon(): Color = Palette.black
    val iconColor: Color = Palette.black
    fun iconColor(): Color = Palette.black
    val iconDefault: Color = Palette.black
    fun iconSecondary(): Color = Palette.white
    val iconTint: Color = Palette.black
    fun iconTint(): Color = Palette.black
    val inactiveBadgeBackground: Color = Palette.blue
    val inactiveBadgeText: Color = Palette.white
    fun indicator(): Color = Palette.black
    fun indicatorStrong(): Color = Palette.blue
    fun indicatorWeak(): Color = Palette.lightGrey
    val inputBackground: Color = Palette.white
    val inputText: Color = Palette.black
    fun inputText(): Color = Palette.black
    fun inverseTextColor(): Color = Palette.black
    val isDarkTheme: Boolean = false
    fun isDarkTheme(): Boolean = false
    val itemBackground: Color = Palette.white
    val itemText: Color = Palette.black
    fun itemText(): Color = Palette.black
    val labelColor: Color = Palette.grey
    fun labelStyle(): TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium)
    fun labelText(): Color = Palette.grey
    val link: Color = Palette.blue
    val linkColor: Color = Palette.blue
    fun loadingBadge(): Color = Palette.black
    fun networkBadge(): Color = Palette.black
    val neutral: Color = Palette.lightGrey
    val onDanger: Color = Palette.redLight
    val onDangerStrong: Color = Palette.red
    val onPrimary: Color = Palette.white
    fun onPrimary(): Color = Palette.white
    val onSecondary: Color = Palette.white
    val onSuccess: Color = Palette.greenLight
    val onSuccessStrong: Color = Palette.green
    val onSurface: Color = Palette.white
    val onSurfaceVariant: Color = Palette.lightGrey
    val outline: Color = Palette.lightGrey
    fun outline(): Color = Palette.lightGrey
    fun overlayColor(): Color = Palette.black
    val placeholder: Color = Palette.black
    val positive: Color = Palette.green
    val primary: Color = Palette.blue
    fun primary(): Color = Palette.blue
    val primaryBackground: Color = Palette.blue
    val primaryButtonBackgroundColor: Color = Palette.blue
    fun primaryColor(): Color = Palette.blue
    val primaryText: Color = Palette.black
    fun primaryTextColor(): Color = Palette.black
    fun progressIndicator(): Color = Palette.black
    fun progressTrack(): Color = Palette.black
    fun ringColor(): Color = Palette.black
    fun ringTextColor(): Color = Palette.black
    fun s(): Color = Palette.black
    val screenBackground: Color = Palette.white
    val secondary: Color = Palette.grey
    val secondaryBackground: Color = Palette.white
    fun secondaryColor(): Color = Palette.grey
    val secondaryText: Color = Palette.grey
    fun secondaryText(): Color = Palette.grey
    fun secondaryTextColor(): Color = Palette.grey
    val selectedBackground: Color = Palette.lightGrey
    val selectedBorder: Color = Palette.blue
    val selectedChipBackground: Color = Palette.lightGrey
    val selectedChipText: Color = Palette.lightGrey
    val sheetBackground: Color = Palette.white
    fun sheetBackground(): Color = Palette.white
    val sheetTextColor: Color = Palette.black
    fun shortcutIcon(): Color = Palette.black
    fun shortcutLabel(): Color = Palette.grey
    fun stateBadge(): Color = Palette.black
    val subtitle: Color = Palette.grey
    val subtitleColor: Color = Palette.grey
    val successBackground: Color = Palette.green
    val surface: Color = Palette.white
    fun surface(): Color = Palette.white
    val surfaceColor: Color = Palette.white
    val tertiaryBorder: Color = Palette.lightGrey
    val text: Color = Palette.black
    fun text(): Color = Palette.black
    val textAlertColor: Color = Palette.red
    val textAlt: Color = Palette.grey
    val textColor: Color = Palette.black
    fun textColor(): Color = Palette.black
    val textLink: Color = Palette.black
    val textPrimary: Color = Palette.black
    fun textPrimary(): Color = Palette.black
    val textSecondary: Color = Palette.grey
    val titleColor: Color = Palette.black
    fun titleStyle(): TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    val titleText: Color = Palette.black
    fun titleText(): Color = Palette.black
    val topBarBackground: Color = Palette.white
    val topBarTitle: Color = Palette.black
    val userColor: Color = Palette.black
    val valueText: Color = Palette.black
}

/** Text styles of the design system: 12 sp captions and labels, 14-16 sp body, 16-22 sp titles. */
object ThemeTokenTypography {
    fun alertBody(): TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    fun alertTitle(): TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.SemiBold)
    fun amount(): TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    val balance: TextStyle = TextStyle(fontSize = 22.sp, lineHeight = 28.sp, fontWeight = FontWeight.SemiBold)
    val body: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    fun body(): TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    val body1: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp)
    val body2: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    val bodyEmphasis: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.SemiBold)
    fun bodyEmphasis(): TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.SemiBold)
    fun bodyL(): TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp)
    fun bodyM(): TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp)
    val bodyMedium: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp)
    val bodyRegular: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    fun bodyRegular(): TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    fun bodyS(): TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    val bodySecondary: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    val bodySmall: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    val bodyStrong: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.SemiBold)
    val bodyStyle: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    fun bodyStyle(): TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    fun bodyTextRegular(): TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    val button: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium)
    fun button(): TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium)
    val buttonLabel: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium)
    val buttonOutlined: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium)
    val buttonStyle: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium)
    val caption: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    fun caption(): TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    val captionStyle: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    fun captionStyle(): TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    val cardCaption: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    fun cardText(): TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    val cardTitle: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.SemiBold)
    fun cardTitle(): TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.SemiBold)
    val cardTitleMonospace: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.SemiBold, fontFamily = FontFamily.Monospace)
    val chipLabel: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium)
    fun defaultStyle(): TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    val description: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    fun description(): TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    val disclaimerStyle: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    val filterLabel: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium)
    fun h5SemiBold(): TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.SemiBold)
    val h6: TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    fun header(): TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    val headerLabel: TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    val headerStyle: TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    val headerValue: TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    val heading: TextStyle = TextStyle(fontSize = 22.sp, lineHeight = 28.sp, fontWeight = FontWeight.SemiBold)
    val headline: TextStyle = TextStyle(fontSize = 22.sp, lineHeight = 28.sp, fontWeight = FontWeight.SemiBold)
    fun headline(): TextStyle = TextStyle(fontSize = 22.sp, lineHeight = 28.sp, fontWeight = FontWeight.SemiBold)
    val headlineStyle: TextStyle = TextStyle(fontSize = 22.sp, lineHeight = 28.sp, fontWeight = FontWeight.SemiBold)
    val highlight: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.SemiBold)
    fun highlight(): TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.SemiBold)
    val input: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp)
    fun input(): TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp)
    fun itemBody(): TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    val itemTitle: TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    fun itemTitle(): TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    val label: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium)
    fun label(): TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium)
    val labelLarge: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium)
    fun labelS(): TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium)
    val labelSmall: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium)
    val labelStyle: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium)
    fun labelStyle(): TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium)
    val labelText: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium)
    val link: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    val linkExtraSmall: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    fun messageStyle(): TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    val paragraphMedium: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp)
    fun s12Semibold(): TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.SemiBold)
    fun s14Medium(): TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    fun s16Bold(): TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    fun s18Bold(): TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    val sectionTitle: TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    fun sectionTitle(): TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    val selectedTabStyle: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium)
    val spotPriceSmall: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    val subtitle: TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    val subtitleStyle: TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    fun subtitleStyle(): TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    val tabStyle: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium)
    val textHighlightStyle: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.SemiBold)
    val textRegularStyle: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    val textSemiBoldSmall: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.SemiBold)
    val textStyle: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    val title: TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    fun title(): TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    val titleLarge: TextStyle = TextStyle(fontSize = 22.sp, lineHeight = 28.sp, fontWeight = FontWeight.SemiBold)
    fun titleM(): TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.SemiBold)
    val titleMedium: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.SemiBold)
    val titleSmall: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.SemiBold)
    val titleStyle: TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    fun titleStyle(): TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    val topBarTitle: TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    val txS22B48Lb100: TextStyle = TextStyle(fontSize = 22.sp, lineHeight = 28.sp)
    val value: TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    fun value(): TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    val valueStyle: TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    val valueText: TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    fun warning(): TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
}

/** Corner shapes and radii of the design system. */
object ThemeTokenShapes {
    val RoundedCornerTheme: Dp = 8.dp
    val bottomSheet: Shape = RoundedCornerShape(8.dp)
    val buttonSpacing: Dp = 16.dp
    val card: Dp = 16.dp
    fun card(): Dp = 16.dp
    val cardCorner: Dp = 16.dp
    val cardCornerRadius: Dp = 16.dp
    val cardShape: Shape = RoundedCornerShape(8.dp)
    val corner: Dp = 8.dp
    val itemShape: Shape = RoundedCornerShape(8.dp)
    val medium: Shape = RoundedCornerShape(8.dp)
}

/** Content alphas: full when enabled, faded when disabled, 0.6 for secondary content. */
object ThemeTokenAlphas {
    fun alpha(): Float = 0.6f
    val disabled: Float = 0.38f
    val enabled: Float = 1f
}
