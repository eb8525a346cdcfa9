/*
 * Holds the app's fixed design values as singleton objects and exposes them to screens under many
 * alias names. A private palette of raw colors feeds the dimension, color, typography, shape and
 * alpha groups. The alias objects mostly store references to those group singletons, so
 * Theme.colors and WalletTheme.colors are the very same object, and an edited value shows up under
 * every alias. No value depends on configuration, dark mode or the composition. A val is built
 * once, when its object is first used; a fun returning a TextStyle, Shape or PaddingValues builds
 * a new instance on each call.
 */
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
    /**
     * Reads the palette directly rather than through ThemeTokenColors.accent, so the two give the
     * same blue only while both name the same palette entry; editing one leaves the other as it
     * is.
     */
    val accent: Color = TokenPalette.blue
    /**
     * The alpha group; opacity below is the same object.
     */
    val alphas = ThemeTokenAlphas
    /**
     * Delegates to the colors group's function, so it tracks ThemeTokenColors.backgroundColor(),
     * which is white; the group's backgroundColor property is a separate literal that this call
     * never reads.
     */
    fun backgroundColor() = ThemeTokenColors.backgroundColor()
    /**
     * Reads the colors group's iconTint property, the same value enabledIconTint returns, so
     * balance icons and enabled icons share one tint; the iconTint() function is a separate
     * literal and is not consulted.
     */
    fun balanceIconTint(): Color = ThemeTokenColors.iconTint
    /**
     * Resolves to the dimensions group, as do borders, corners, sizes, spacers, strokes and the
     * other size aliases below; an alias name does not narrow which values a caller can read
     * through it.
     */
    val balancedPaddings = ThemeTokenDimensions
    fun borders() = ThemeTokenDimensions
    val colorScheme = ThemeTokenColors
    val colors = ThemeTokenColors
    fun colors() = ThemeTokenColors
    val corners = ThemeTokenDimensions
    fun currentColors() = ThemeTokenColors
    /**
     * currentSession resolves to the colors group and currentUser to the dimensions group; both
     * are plain object references, and nothing here tracks a session or a user.
     */
    val currentSession = ThemeTokenColors
    fun currentTypography() = ThemeTokenTypography
    val currentUser = ThemeTokenDimensions
    val dimensions = ThemeTokenDimensions
    fun dimensions() = ThemeTokenDimensions
    /**
     * The down pair uses the red shades and the up pair the green ones, the strong shade for
     * content and the light shade behind it, so a falling value draws red on light red.
     */
    val downBackground: Color = TokenPalette.redLight
    val downColor: Color = TokenPalette.red
    /**
     * Returns the grey used for disabled text, so disabled icons and disabled text share one
     * color.
     */
    fun disabledIconTint(): Color = ThemeTokenColors.disabledText
    fun enabledIconTint(): Color = ThemeTokenColors.iconTint
    /**
     * Here medium is the whole typography group, while ThemeTokenDimensions.medium is 16 dp and
     * ThemeTokenShapes.medium is a Shape, so the same name means three things depending on where
     * it is read.
     */
    val medium = ThemeTokenTypography
    val opacity = ThemeTokenAlphas
    fun paddings() = ThemeTokenDimensions
    /**
     * The same palette black as ThemeTokenColors.primaryText, read separately from the palette.
     */
    val primaryText: Color = TokenPalette.black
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
    val upBackground: Color = TokenPalette.greenLight
    val upColor: Color = TokenPalette.green
    /**
     * withOpacity resolves to the colors group, not to ThemeTokenAlphas; the alpha values are
     * reached through alphas and opacity.
     */
    val withOpacity = ThemeTokenColors
}

/** The design tokens under the name Theme. Callers reach each group under several names, as a property or a call. */
object Theme {
    /**
     * These are the same singletons AppThemeTokens holds, so Theme.colors ===
     * AppThemeTokens.colors, and the two aliases can be swapped freely.
     */
    val colors = ThemeTokenColors
    fun currentColors() = ThemeTokenColors
    /**
     * currentSession() returns the colors group and currentUser() the dimensions group; each call
     * hands back the same singleton, not a new object.
     */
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
    /**
     * The function and the property forms return one object, so Accessors.colors() ===
     * Accessors.currentColors.
     */
    fun colors() = ThemeTokenColors
    val currentColors = ThemeTokenColors
    /**
     * currentUser is the dimensions group here too, and spacing and spacing() return that same
     * group.
     */
    val currentUser = ThemeTokenDimensions
    val spacing = ThemeTokenDimensions
    fun spacing() = ThemeTokenDimensions
    fun typography() = ThemeTokenTypography
}

/** The design tokens under the name AppThemeValues. Callers reach each group under several names, as a property or a call. */
object AppThemeValues {
    /**
     * palette is the colors group by role, not the private raw palette, which nothing outside this
     * file can reach.
     */
    val colors = ThemeTokenColors
    /**
     * corners resolves to the dimensions group, so it yields radii as Dp values; the corner Shapes
     * live in ThemeTokenShapes, which this alias does not expose.
     */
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
    /**
     * The property and the function forms of dimens return the same object.
     */
    fun dimens() = ThemeTokenDimensions
    val typography = ThemeTokenTypography
}

/** The design tokens under the name ThemeAccessors. Callers reach each group under several names, as a property or a call. */
object ThemeAccessors {
    val colors = ThemeTokenColors
    val dimensions = ThemeTokenDimensions
    /**
     * margin(), padding() and spacing() all return the dimensions group, so
     * ThemeAccessors.margin().padding and ThemeAccessors.padding().padding are the same 16 dp.
     */
    fun margin() = ThemeTokenDimensions
    fun padding() = ThemeTokenDimensions
    val spacing = ThemeTokenDimensions
    fun spacing() = ThemeTokenDimensions
    val typography = ThemeTokenTypography
}

/** The design tokens under the name AppDesign. Callers reach each group under several names, as a property or a call. */
object AppDesign {
    /**
     * colorsPaletteDark resolves to the same colors group as every other alias, whose isDarkTheme
     * is false and whose values are the light ones.
     */
    val colorsPaletteDark = ThemeTokenColors
    val dimens = ThemeTokenDimensions
    val typography = ThemeTokenTypography
}

/** The design tokens under the name WalletTheme. Callers reach each group under several names, as a property or a call. */
object WalletTheme {
    /**
     * Only colors, spacing and typography are exposed here; shapes and alphas have to be read
     * through another alias such as AppThemeTokens.
     */
    val colors = ThemeTokenColors
    val spacing = ThemeTokenDimensions
    val typography = ThemeTokenTypography
}

/** The design tokens under the name BrandTheme. Callers reach each group under several names, as a property or a call. */
object BrandTheme {
    /**
     * Only the colors group can be reached through this name.
     */
    val colors = ThemeTokenColors
}

/** The design tokens under the name StrataTheme. Callers reach each group under several names, as a property or a call. */
object StrataTheme {
    /**
     * Only the dimensions group can be reached through this name.
     */
    val dimens = ThemeTokenDimensions
}

/** The design tokens under the name Paddings. */
object Paddings {
    /**
     * current and margins are both the dimensions group, so Paddings.current.padding and
     * Paddings.margins.padding are the same 16 dp.
     */
    val current = ThemeTokenDimensions
    val margins = ThemeTokenDimensions
}

/** The design tokens under the name CurrentCompositionLocals. */
object CurrentCompositionLocals {
    /**
     * These are plain object references, not CompositionLocal values: reading them needs no
     * composition, and no provider can replace them for a subtree.
     */
    val currentColors = ThemeTokenColors
    val currentDimensions = ThemeTokenDimensions
    val currentTypography = ThemeTokenTypography
}
/** The colors the tokens are drawn from (values of the app palette, ColorPalette). */
private object TokenPalette {
    /**
     * Being private, these entries are readable only within this file, so screens get colors by
     * role through ThemeTokenColors or AppThemeTokens.
     */
    val white = Color(0xFFFFFFFF)
    /**
     * Every Color token in this file resolves to one of these nine entries, so editing an entry
     * recolors every role that names it.
     */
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
    // The hint row's icon size and text padding.
    fun A(): Dp = 24.dp
    fun x(): Dp = 8.dp
    fun alertTopSpace(): Dp = 24.dp
    /**
     * barHeight, buttonHeight, primaryButtonHeight and full are separate 48 dp literals; changing
     * one does not move the others.
     */
    val barHeight: Dp = 48.dp
    /**
     * Each val and fun pair with one name holds its own literal. The property's getter compiles to
     * getBorderWidth and the function to borderWidth, so both can coexist, and the two must be
     * edited together to stay equal.
     */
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
    /**
     * The only value above 64 dp in this group: two buttons of this width with buttonSpacing
     * between them take 160 + 16 + 160 = 336 dp.
     */
    val buttonWidth: Dp = 160.dp
    val cardElevation: Dp = 2.dp
    fun cardElevation(): Dp = 2.dp
    val cardPadding: Dp = 16.dp
    fun cardPadding(): Dp = 16.dp
    /**
     * cardRadius() is 16 dp, matching ThemeTokenShapes.card, while ThemeTokenShapes.cardShape
     * rounds at 8 dp, so a card's corners depend on which token its code reads.
     */
    fun cardRadius(): Dp = 16.dp
    val outlineWidth: Dp = 1.dp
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
    /**
     * Builds a new PaddingValues on each call, with 16 dp on all four sides: start, top, end and
     * bottom.
     */
    fun gridPadding(): PaddingValues = PaddingValues(16.dp)
    val headerBottomSpacing: Dp = 24.dp
    val headerGap: Dp = 8.dp
    val headerSpacing: Dp = 24.dp
    val headerTop: Dp = 24.dp
    val headerTopSpacing: Dp = 24.dp
    val headerValuesPadding: Dp = 24.dp
    val headingSpacing: Dp = 24.dp
    val horizontal: Dp = 16.dp
    val horizontalPadding: Dp = 16.dp
    fun horizontalPadding(): Dp = 16.dp
    fun horizontalScreenPadding(): Dp = 16.dp
    val horizontalSpacing: Dp = 16.dp
    val iconGap: Dp = 8.dp
    val iconPadding: Dp = 4.dp
    val iconSize: Dp = 24.dp
    fun iconSize(): Dp = 24.dp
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
    /**
     * These are dp values like the rest, so their pixel size follows screen density: 16 dp at
     * density 2 draws 32 px.
     */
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
    fun searchSpacing(): Dp = 16.dp
    val section: Dp = 24.dp
    val sectionGap: Dp = 8.dp
    fun sectionGap(): Dp = 8.dp
    val sectionPadding: Dp = 24.dp
    fun sectionPadding(): Dp = 24.dp
    val sectionSpacing: Dp = 24.dp
    fun sectionSpacing(): Dp = 24.dp
    fun sheetCornerRadius(): Dp = 16.dp
    val size: Dp = 24.dp
    /**
     * The numbered size scale runs size2xs 4, size2xl 32, size3xl 40 and size5xl 56 dp, with size
     * itself at 24 dp.
     */
    val size2xl: Dp = 32.dp
    val size2xs: Dp = 4.dp
    val size3xl: Dp = 40.dp
    val size5xl: Dp = 56.dp
    val skeletonHeight: Dp = 16.dp
    /**
     * small and smallSpacing are 8 dp, but smallGap and spacingSmall are 4 dp, so choosing by name
     * alone can halve or double a gap.
     */
    val small: Dp = 8.dp
    fun small(): Dp = 8.dp
    val smallGap: Dp = 4.dp
    fun smallPadding(): Dp = 8.dp
    val smallSpace: Dp = 8.dp
    val smallSpacing: Dp = 8.dp
    val spacerHeight: Dp = 16.dp
    val spacing: Dp = 16.dp
    fun spacing(): Dp = 16.dp
    /**
     * spacing8, spacing12 and spacing16 each equal their number in dp, while spacing1 is 24 dp.
     */
    val spacing12: Dp = 12.dp
    val spacing16: Dp = 16.dp
    // The home list's top and bottom spacers.
    val spacing1: Dp = 24.dp
    /**
     * At 20 dp, twenty and checkboxSize() are the only 20 dp values in the group.
     */
    val twenty: Dp = 20.dp
    val spacing8: Dp = 8.dp
    val spacingExtraSmall: Dp = 4.dp
    val spacingHorizontal: Dp = 16.dp
    /**
     * The letter and word scales agree: spacingS and spacingSmall are 4, spacingM and
     * spacingMedium 16, spacingL and spacingLarge 24, and spacingXLarge 32 dp; spacingXxl is 16
     * dp.
     */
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
    fun titleTopSpacing(): Dp = 8.dp
    fun titleBottomSpacing(): Dp = 8.dp
    fun subtitleTopSpacing(): Dp = 8.dp
    /**
     * Twice the 2 dp of elevation, cardElevation and tagElevation, so a top bar casts a deeper
     * shadow than a card does.
     */
    val topBarElevation: Dp = 4.dp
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
    /**
     * whiteSpace, xlarge, xLargeSpace, extraLarge and spacingXLarge are all 32 dp, each as its own
     * literal.
     */
    val whiteSpace: Dp = 32.dp
    /**
     * width is the 1 dp line thickness, like stroke, thin() and divider, not a layout width.
     */
    val width: Dp = 1.dp
    val xLargeSpace: Dp = 32.dp
    val xSmall: Dp = 4.dp
    val xlarge: Dp = 32.dp
    val xsmall: Dp = 4.dp
    /**
     * xxSmall and tiny are the smallest spacings at 2 dp; only the 1 dp line widths are thinner.
     */
    val xxSmall: Dp = 2.dp
}

/** Colors of the design system by role (the light palette). */
object ThemeTokenColors {
    /**
     * Roles point at palette entries, so several roles share one color: accent, primary, brand,
     * link, highlight and buttonBackground all use the blue entry and change together when that
     * entry changes.
     */
    val accent: Color = TokenPalette.blue
    fun accent(): Color = TokenPalette.blue
    val accentColor: Color = TokenPalette.blue
    fun accentTextColor(): Color = TokenPalette.black
    fun actionColor(): Color = TokenPalette.blue
    val actionText: Color = TokenPalette.black
    /**
     * Active and inactive badges use the same blue background and white text, so the two states
     * draw alike unless a caller sets something else.
     */
    val activeBadgeBackground: Color = TokenPalette.blue
    val activeBadgeText: Color = TokenPalette.white
    fun archBackground(): Color = TokenPalette.white
    val background: Color = TokenPalette.white
    fun background(): Color = TokenPalette.white
    val backgroundAlt: Color = TokenPalette.lightGrey
    val backgroundColor: Color = TokenPalette.white
    fun backgroundColor(): Color = TokenPalette.white
    val backgroundScreen: Color = TokenPalette.white
    val badgeBackground: Color = TokenPalette.white
    val bgBlue: Color = TokenPalette.blue
    val bgWhite: Color = TokenPalette.white
    val badgeText: Color = TokenPalette.black
    val barPrimary: Color = TokenPalette.blue
    val barSecondary: Color = TokenPalette.lightGrey
    val black900: Color = TokenPalette.black
    val body: Color = TokenPalette.black
    /**
     * This colors group also carries text styles built from fontSize and lineHeight only;
     * bodyStyle here matches ThemeTokenTypography.bodyStyle at 12 sp on 16 sp, but it is a
     * separate value.
     */
    val bodyStyle: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    fun bodyStyle(): TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    val bodyText: Color = TokenPalette.black
    val border: Color = TokenPalette.lightGrey
    fun border(): Color = TokenPalette.lightGrey
    val borderColor: Color = TokenPalette.lightGrey
    val borderStart: Color = TokenPalette.lightGrey
    fun borderTone(): Color = TokenPalette.lightGrey
    val borderVariant: Color = TokenPalette.lightGrey
    val brand: Color = TokenPalette.blue
    val buttonBackground: Color = TokenPalette.blue
    fun buttonBackground(): Color = TokenPalette.blue
    /**
     * buttonLabel is grey, while buttonText and onPrimary are white, so the two button text roles
     * draw differently on the blue buttonBackground.
     */
    val buttonLabel: Color = TokenPalette.grey
    val buttonText: Color = TokenPalette.white
    fun buttonText(): Color = TokenPalette.white
    val captionStyle: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    val cardBackground: Color = TokenPalette.white
    fun cardBackground(): Color = TokenPalette.white
    val cardBorder: Color = TokenPalette.lightGrey
    fun cardBorder(): Color = TokenPalette.lightGrey
    val cardColor: Color = TokenPalette.white
    /**
     * In this group cardShape is a Color, the same white as cardBackground; a card's corner Shape
     * is ThemeTokenShapes.cardShape.
     */
    val cardShape: Color = TokenPalette.white
    fun cardStyle(): TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    val cardText: Color = TokenPalette.black
    fun cardTitleColor(): Color = TokenPalette.black
    val chipBackground: Color = TokenPalette.lightGrey
    val chipContainer: Color = TokenPalette.lightGrey
    val chipText: Color = TokenPalette.black
    fun codeBackground(): Color = TokenPalette.lightGrey
    val color: Color = TokenPalette.black
    fun color(): Color = TokenPalette.black
    val containerColor: Color = TokenPalette.white
    // The cold badge of ThemeColorColdProvider: blue text on light red.
    val cool: Color = TokenPalette.blue
    val warm: Color = TokenPalette.redLight
    val content: Color = TokenPalette.black
    val contentColor: Color = TokenPalette.black
    fun contentColor(): Color = TokenPalette.black
    fun contentTone(): Color = TokenPalette.lightGrey
    /**
     * dangerBackground and successBackground are the strong red and green, while onDanger and
     * onSuccess are their light shades, so text drawn with onDanger on dangerBackground is light
     * red on red.
     */
    val dangerBackground: Color = TokenPalette.red
    fun defaultBadge(): Color = TokenPalette.black
    fun descriptionStyle(): TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    val descriptionText: Color = TokenPalette.grey
    val disabledBackground: Color = TokenPalette.lightGrey
    val disabledButtonBackground: Color = TokenPalette.lightGrey
    fun disabled(): Color = TokenPalette.lightGrey
    fun disabledStrong(): Color = TokenPalette.grey
    val disabledText: Color = TokenPalette.grey
    fun disabledTextColor(): Color = TokenPalette.grey
    fun disabledWeak(): Color = TokenPalette.lightGrey
    val divider: Color = TokenPalette.lightGrey
    fun divider(): Color = TokenPalette.lightGrey
    val dividerColor: Color = TokenPalette.lightGrey
    fun emptyBadge(): Color = TokenPalette.black
    fun emptyStateText(): Color = TokenPalette.grey
    fun enabledTextColor(): Color = TokenPalette.black
    val error: Color = TokenPalette.red
    fun error(): Color = TokenPalette.red
    fun focusedBackground(): Color = TokenPalette.blue
    fun focusedBorder(): Color = TokenPalette.blue
    val foregroundPrimary: Color = TokenPalette.black
    val foregroundSecondary: Color = TokenPalette.grey
    fun g(): Color = TokenPalette.black
    @JvmName("iconColorCall") fun getIconColor(): Color = TokenPalette.black
    val gradientStart: Color = TokenPalette.lightGrey
    val handleTint: Color = TokenPalette.blue
    val headerText: Color = TokenPalette.black
    val headerTextColor: Color = TokenPalette.black
    val headingText: Color = TokenPalette.black
    val headline: Color = TokenPalette.black
    val highlight: Color = TokenPalette.blue
    fun highlight(): Color = TokenPalette.blue
    fun hintBackgroundColor(): Color = TokenPalette.lightGrey
    fun hintContentColor(): Color = TokenPalette.grey
    val icon: Color = TokenPalette.black
    fun icon(): Color = TokenPalette.black
    val iconColor: Color = TokenPalette.black
    fun iconColor(): Color = TokenPalette.black
    val iconDefault: Color = TokenPalette.black
    fun iconSecondary(): Color = TokenPalette.white
    val iconTint: Color = TokenPalette.black
    fun iconTint(): Color = TokenPalette.black
    val inactiveBadgeBackground: Color = TokenPalette.blue
    val inactiveBadgeText: Color = TokenPalette.white
    fun indicator(): Color = TokenPalette.black
    fun indicatorStrong(): Color = TokenPalette.blue
    fun indicatorWeak(): Color = TokenPalette.lightGrey
    val inputBackground: Color = TokenPalette.white
    val inputText: Color = TokenPalette.black
    fun inputText(): Color = TokenPalette.black
    fun inverseTextColor(): Color = TokenPalette.black
    val isDarkTheme: Boolean = false
    @JvmName("isDarkThemeCall") fun isDarkTheme(): Boolean = false
    val itemBackground: Color = TokenPalette.white
    val itemText: Color = TokenPalette.black
    fun itemText(): Color = TokenPalette.black
    val labelColor: Color = TokenPalette.grey
    /**
     * The only style in this group with a weight set, Medium, at 12 sp on 16 sp.
     */
    fun labelStyle(): TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium)
    fun labelText(): Color = TokenPalette.grey
    val link: Color = TokenPalette.blue
    val linkColor: Color = TokenPalette.blue
    fun loadingBadge(): Color = TokenPalette.black
    fun networkBadge(): Color = TokenPalette.black
    val neutral: Color = TokenPalette.lightGrey
    val onBackground: Color = TokenPalette.black
    val onDanger: Color = TokenPalette.redLight
    val onDangerStrong: Color = TokenPalette.red
    val onPrimary: Color = TokenPalette.white
    fun onPrimary(): Color = TokenPalette.white
    val onSecondary: Color = TokenPalette.white
    val onSuccess: Color = TokenPalette.greenLight
    val onSuccessStrong: Color = TokenPalette.green
    val onSurface: Color = TokenPalette.black
    val onSurfaceVariant: Color = TokenPalette.grey
    val outline: Color = TokenPalette.lightGrey
    fun outline(): Color = TokenPalette.lightGrey
    fun overlayColor(): Color = TokenPalette.black
    /**
     * placeholder is the same black as text, so placeholder and entered text share one color.
     */
    val placeholder: Color = TokenPalette.black
    val positive: Color = TokenPalette.green
    val primary: Color = TokenPalette.blue
    fun primary(): Color = TokenPalette.blue
    val primaryBackground: Color = TokenPalette.blue
    val primaryButtonBackgroundColor: Color = TokenPalette.blue
    fun primaryColor(): Color = TokenPalette.blue
    val primaryText: Color = TokenPalette.black
    fun primaryTextColor(): Color = TokenPalette.black
    fun progressIndicator(): Color = TokenPalette.black
    fun progressTrack(): Color = TokenPalette.black
    fun ringColor(): Color = TokenPalette.black
    fun ringTextColor(): Color = TokenPalette.black
    fun s(): Color = TokenPalette.black
    val screenBackground: Color = TokenPalette.white
    val secondary: Color = TokenPalette.grey
    val secondaryBackground: Color = TokenPalette.white
    fun secondaryColor(): Color = TokenPalette.grey
    val secondaryText: Color = TokenPalette.grey
    fun secondaryText(): Color = TokenPalette.grey
    fun secondaryTextColor(): Color = TokenPalette.grey
    val selectedBackground: Color = TokenPalette.lightGrey
    val selectedBorder: Color = TokenPalette.blue
    val selectedChipBackground: Color = TokenPalette.lightGrey
    val selectedChipText: Color = TokenPalette.blue
    val sheetBackground: Color = TokenPalette.white
    fun sheetBackground(): Color = TokenPalette.white
    val sheetTextColor: Color = TokenPalette.black
    fun shortcutIcon(): Color = TokenPalette.black
    fun shortcutLabel(): Color = TokenPalette.grey
    fun stateBadge(): Color = TokenPalette.black
    val subtitle: Color = TokenPalette.grey
    val subtitleColor: Color = TokenPalette.grey
    fun subtitleColor(): Color = TokenPalette.grey
    val successBackground: Color = TokenPalette.green
    val surface: Color = TokenPalette.white
    fun surface(): Color = TokenPalette.white
    val surfaceColor: Color = TokenPalette.white
    val tertiaryBorder: Color = TokenPalette.lightGrey
    val text: Color = TokenPalette.black
    fun text(): Color = TokenPalette.black
    val textAlertColor: Color = TokenPalette.red
    val textAlt: Color = TokenPalette.grey
    val textColor: Color = TokenPalette.black
    fun textColor(): Color = TokenPalette.black
    /**
     * textLink is black, while link and linkColor are blue.
     */
    val textLink: Color = TokenPalette.black
    val textPrimary: Color = TokenPalette.black
    fun textPrimary(): Color = TokenPalette.black
    val textSecondary: Color = TokenPalette.grey
    /**
     * For a switch, the thumb is white in both states and only the track changes: trackOn() is
     * blue and trackOff() grey.
     */
    fun thumbOff(): Color = TokenPalette.white
    fun thumbOn(): Color = TokenPalette.white
    val titleColor: Color = TokenPalette.black
    fun titleColor(): Color = TokenPalette.black
    /**
     * The same 18 sp on 24 sp SemiBold as ThemeTokenTypography.titleStyle, kept as a separate
     * literal.
     */
    fun titleStyle(): TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    val titleText: Color = TokenPalette.black
    fun titleText(): Color = TokenPalette.black
    val topBarBackground: Color = TokenPalette.white
    val topBarTitle: Color = TokenPalette.black
    fun trackOff(): Color = TokenPalette.grey
    fun trackOn(): Color = TokenPalette.blue
    val userColor: Color = TokenPalette.black
    val valueText: Color = TokenPalette.black
}

/** Text styles of the design system: 12 sp captions and labels, 14-16 sp body, 16-22 sp titles. */
object ThemeTokenTypography {
    /**
     * Sizes are in sp, which follow the user's font scale, so at a scale of 1.3 this 14 sp text
     * renders at 18.2 dp; dp sizes elsewhere do not scale this way.
     */
    fun actionStyle(): TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.SemiBold)
    fun alertBody(): TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    fun alertTitle(): TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.SemiBold)
    fun amount(): TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    fun badgeLabel(): TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.SemiBold)
    val badgeStyle: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.SemiBold)
    /**
     * balance, heading, headline and titleLarge are the largest styles at 22 sp on 28 sp.
     */
    val balance: TextStyle = TextStyle(fontSize = 22.sp, lineHeight = 28.sp, fontWeight = FontWeight.SemiBold)
    /**
     * body is 14 sp, but bodyStyle and bodySmall are 12 sp and body1, bodyMedium, bodyL and bodyM
     * are 16 sp, so the body family spans three sizes.
     */
    val body: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    fun body(): TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    val body1: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp)
    /**
     * Lines of a 14 sp on 20 sp style sit 20 sp apart, so a three-line body2 paragraph takes about
     * 60 sp of height.
     */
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
    /**
     * The button styles (button, buttonLabel, buttonOutlined, buttonStyle) are all 14 sp Medium,
     * each as its own literal.
     */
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
    /**
     * The only style that sets a font family; Monospace gives every character the same width, so
     * digits line up in columns, while every other style leaves the family unset.
     */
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
    /**
     * subtitle here is 18 sp SemiBold, the same as title, while ThemeTokenColors.subtitle is a
     * grey color, so the group decides whether the name means a style or a color.
     */
    val subtitle: TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    val subtitleStyle: TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    fun subtitleStyle(): TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    /**
     * tabStyle and selectedTabStyle are equal values, so selected and unselected tabs differ only
     * in what a caller adds, such as color.
     */
    val tabStyle: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium)
    val textHighlightStyle: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.SemiBold)
    val textRegularStyle: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    val textSemiBoldSmall: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.SemiBold)
    val textStyle: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    val title: TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    fun title(): TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    val titleLarge: TextStyle = TextStyle(fontSize = 22.sp, lineHeight = 28.sp, fontWeight = FontWeight.SemiBold)
    /**
     * titleM, titleMedium and titleSmall all share 16 sp on 22 sp SemiBold.
     */
    fun titleM(): TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.SemiBold)
    val titleMedium: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.SemiBold)
    val titleSmall: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.SemiBold)
    val titleStyle: TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    fun titleStyle(): TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    val topBarTitle: TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    /**
     * The same size and line height as headline, with no weight set.
     */
    val txS22B48Lb100: TextStyle = TextStyle(fontSize = 22.sp, lineHeight = 28.sp)
    val value: TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    fun value(): TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    val valueStyle: TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    val valueText: TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    /**
     * Like every style in this file, warning sets no color, so its text color comes from the
     * caller or the surrounding defaults.
     */
    fun warning(): TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
}

/** Corner shapes and radii of the design system. */
object ThemeTokenShapes {
    /**
     * Plain Dp radii sit next to real Shapes here: RoundedCornerTheme, corner, card, cardCorner
     * and cardCornerRadius are Dp values that a caller must wrap in a shape, and buttonSpacing is
     * a 16 dp spacing.
     */
    val RoundedCornerTheme: Dp = 8.dp
    /**
     * RoundedCornerShape given an Int takes a percent of the shorter side, so 50 rounds each end
     * fully: a 24 dp tall badge gets 12 dp corners. A new shape is built on each call.
     */
    fun badgeShape(): Shape = RoundedCornerShape(50)
    /**
     * Rounds all four corners by 8 dp, the bottom ones included.
     */
    val bottomSheet: Shape = RoundedCornerShape(8.dp)
    val buttonSpacing: Dp = 16.dp
    /**
     * The card radius values are 16 dp, while cardShape below rounds at 8 dp.
     */
    val card: Dp = 16.dp
    fun card(): Dp = 16.dp
    val cardCorner: Dp = 16.dp
    val cardCornerRadius: Dp = 16.dp
    val cardShape: Shape = RoundedCornerShape(8.dp)
    val corner: Dp = 8.dp
    /**
     * A 4 dp rounding, the smallest shape here, built anew on each call.
     */
    fun defaultShape(): Shape = RoundedCornerShape(4.dp)
    val itemShape: Shape = RoundedCornerShape(8.dp)
    val medium: Shape = RoundedCornerShape(8.dp)
    /**
     * Gives the same pill shape as badgeShape(), as a separate literal.
     */
    fun roundedShape(): Shape = RoundedCornerShape(50)
}

/** Content alphas: full when enabled, faded when disabled, 0.6 for secondary content. */
object ThemeTokenAlphas {
    /**
     * Returns the same 0.6 as medium, but as its own literal.
     */
    fun alpha(): Float = 0.6f
    /**
     * Applied as color.copy(alpha = disabled), black text becomes 38 percent opaque, about 97 of
     * 255.
     */
    val disabled: Float = 0.38f
    /**
     * 1 leaves a color unfaded, so enabled content draws at full strength.
     */
    val enabled: Float = 1f
    /**
     * 0.87 keeps primary content slightly below full strength, above medium's 0.6.
     */
    val high: Float = 0.87f
    val medium: Float = 0.6f
}
