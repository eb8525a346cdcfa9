/*
 * Holds one complete color scheme as immutable constructor properties, plus a flag for light
 * versus dark, and maps UI roles onto those colors through many getters and functions. Screens ask
 * for a role such as text, background, divider, primary or amount color, and each role resolves to
 * one stored color, so several differently named accessors return the same value. copyWith
 * rebuilds a scheme from another scheme's values, and the Colors alias lets builders use the same
 * class under a second name. Nothing changes after construction, so a scheme can be read from any
 * composable in any order.
 */
package app.ui

import androidx.compose.ui.graphics.Color

/** The same color scheme under the name ColorPalette builds it with. */
typealias Colors = ComposerFlags

/**
 * The app's color scheme: whether it is the light one, then its colors in constructor order
 * (ColorPalette builds the dark one by name, ColorPalette2 the light one by position). The
 * accessors below give the roles that screens read; the one- and two-letter ones read the colors
 * by position.
 */
class ComposerFlags(
    val isLight: Boolean,
    val lightGray5: Color,
    val black100: Color,
    val black80: Color,
    val black64: Color,
    val black48: Color,
    val black24: Color,
    val black16: Color,
    val primary80: Color,
    val primary60: Color,
    val primary40: Color,
    val red60: Color,
    val red20: Color,
    val red5: Color,
    val red10: Color,
    val yellow5: Color,
    val yellow15: Color,
    val blue10: Color,
    val blue5: Color,
    val stableCoin80: Color,
    val stableCoin60: Color,
    val stableCoin40: Color,
    val stableCoin5: Color,
    val stableCoin25: Color,
    val stableCoin15: Color,
    val secondary80: Color,
    val secondary60: Color,
    val secondary40: Color,
    val secondary20: Color,
    val secondary10: Color,
    val secondary5: Color,
    val secondary6: Color,
    val secondary5Yellow: Color,
    val secondary10Yellow: Color,
    val secondary5Blue: Color,
    val secondary10Blue: Color,
    val info80: Color,
    val info60: Color,
    val info40: Color,
    val info20: Color,
    val info10: Color,
    val info5: Color,
    val error80: Color,
    val error60: Color,
    val error40: Color,
    val error20: Color,
    val error10: Color,
    val error5: Color,
    val success80: Color,
    val success60: Color,
    val success40: Color,
    val success20: Color,
    val success10: Color,
    val success5: Color,
    val coldGrayPrimary100: Color,
    val coldGrayPrimary60: Color,
    val coldGrayPrimary48: Color,
    val coldGrayPrimary24: Color,
    val coldGrayPrimary16: Color,
    val coldGrayPrimary10: Color,
    val coldGraySurface5: Color,
    val coldGrayHint: Color,
    val coldGrayIcon64: Color,
    val coldGrayIcon48: Color,
    val coldGrayCardBg: Color,
    val coldGrayBackgroundDefault: Color,
    val coldGrayActionPlaceholder: Color,
    val coldGrayDivider: Color,
    val btcOrange: Color,
    val btcOrange5: Color,
    val btcOrange10: Color,
    val ethCyan: Color,
    val ethCyan5: Color,
    val buttonBackgroundDefault: Color,
    val buttonBackgroundHint: Color,
    val tableBgSuccess: Color,
    val textColorSuccess: Color,
    val tableBgError: Color,
    val textColorError: Color,
    val textColorHighlight: Color,
    val tableBgRed: Color,
    val tableBgGreen: Color,
    val tableBgBlue: Color,
    val highlight80: Color,
    val depositStatus: Color,
    val statusError80: Color,
    val statusWarning80: Color,
    val customNotifyHighlight80: Color,
    val walletTag5: Color,
    val worthIcoTag5: Color,
) {
    // Builds a new scheme by passing every property of other positionally, in constructor order.
    // With no argument, other defaults to this, so the result has the receiver's values. Because
    // the arguments are positional and all but isLight share the Color type, any added, removed or
    // reordered constructor parameter must be mirrored here, or colors land in the wrong slots
    // without a compile error.
    fun copyWith(other: ComposerFlags = this): ComposerFlags = ComposerFlags(
        other.isLight,
        other.lightGray5,
        other.black100,
        other.black80,
        other.black64,
        other.black48,
        other.black24,
        other.black16,
        other.primary80,
        other.primary60,
        other.primary40,
        other.red60,
        other.red20,
        other.red5,
        other.red10,
        other.yellow5,
        other.yellow15,
        other.blue10,
        other.blue5,
        other.stableCoin80,
        other.stableCoin60,
        other.stableCoin40,
        other.stableCoin5,
        other.stableCoin25,
        other.stableCoin15,
        other.secondary80,
        other.secondary60,
        other.secondary40,
        other.secondary20,
        other.secondary10,
        other.secondary5,
        other.secondary6,
        other.secondary5Yellow,
        other.secondary10Yellow,
        other.secondary5Blue,
        other.secondary10Blue,
        other.info80,
        other.info60,
        other.info40,
        other.info20,
        other.info10,
        other.info5,
        other.error80,
        other.error60,
        other.error40,
        other.error20,
        other.error10,
        other.error5,
        other.success80,
        other.success60,
        other.success40,
        other.success20,
        other.success10,
        other.success5,
        other.coldGrayPrimary100,
        other.coldGrayPrimary60,
        other.coldGrayPrimary48,
        other.coldGrayPrimary24,
        other.coldGrayPrimary16,
        other.coldGrayPrimary10,
        other.coldGraySurface5,
        other.coldGrayHint,
        other.coldGrayIcon64,
        other.coldGrayIcon48,
        other.coldGrayCardBg,
        other.coldGrayBackgroundDefault,
        other.coldGrayActionPlaceholder,
        other.coldGrayDivider,
        other.btcOrange,
        other.btcOrange5,
        other.btcOrange10,
        other.ethCyan,
        other.ethCyan5,
        other.buttonBackgroundDefault,
        other.buttonBackgroundHint,
        other.tableBgSuccess,
        other.textColorSuccess,
        other.tableBgError,
        other.textColorError,
        other.textColorHighlight,
        other.tableBgRed,
        other.tableBgGreen,
        other.tableBgBlue,
        other.highlight80,
        other.depositStatus,
        other.statusError80,
        other.statusWarning80,
        other.customNotifyHighlight80,
        other.walletTag5,
        other.worthIcoTag5,
    )

    // Every text and content accessor from here through color() returns coldGrayPrimary100, so
    // changing that one argument recolors all of them. Property and function forms such as
    // textPrimary and textPrimary() read the same field.
    val textPrimary: Color get() = coldGrayPrimary100
    val textColor: Color get() = coldGrayPrimary100
    val titleColor: Color get() = coldGrayPrimary100
    val contentColor: Color get() = coldGrayPrimary100
    val color: Color get() = coldGrayPrimary100
    val colorValue: Color get() = coldGrayPrimary100
    fun textPrimary(): Color = coldGrayPrimary100
    fun primaryText(): Color = coldGrayPrimary100
    fun textColor(): Color = coldGrayPrimary100
    fun titleText(): Color = coldGrayPrimary100
    fun itemText(): Color = coldGrayPrimary100
    fun primaryTextColor(): Color = coldGrayPrimary100
    fun content(): Color = coldGrayPrimary100
    fun contentColor(): Color = coldGrayPrimary100
    fun foregroundColor(): Color = coldGrayPrimary100
    fun buttonContent(): Color = coldGrayPrimary100
    fun badgeContent(): Color = coldGrayPrimary100
    fun topBarContent(): Color = coldGrayPrimary100
    fun appBarTitleColor(): Color = coldGrayPrimary100
    fun appBarIconColor(): Color = coldGrayPrimary100
    fun alertTextColor(): Color = coldGrayPrimary100
    fun iconTint(): Color = coldGrayPrimary100
    fun tint(): Color = coldGrayPrimary100
    fun itemColor(): Color = coldGrayPrimary100
    fun primaryIcon(): Color = coldGrayPrimary100
    fun labelTextColor(): Color = coldGrayPrimary100
    fun onSurface(): Color = coldGrayPrimary100
    fun color(): Color = coldGrayPrimary100
    // Secondary text and icon roles read coldGrayPrimary60. neutralAmountColor shares it, so an
    // amount that is neither positive nor negative is drawn like secondary text.
    val textSecondary: Color get() = coldGrayPrimary60
    val secondaryTextColor: Color get() = coldGrayPrimary60
    fun textSecondary(): Color = coldGrayPrimary60
    fun secondaryTextColor(): Color = coldGrayPrimary60
    fun secondaryIcon(): Color = coldGrayPrimary60
    fun neutralAmountColor(): Color = coldGrayPrimary60
    // Both disabled roles read the coldGrayPrimary48 shade.
    fun disabledText(): Color = coldGrayPrimary48
    fun disabled(): Color = coldGrayPrimary48
    // Screen, surface, container, app bar and alert backgrounds all read
    // coldGrayBackgroundDefault. Cards and list items use coldGrayCardBg below, so they can stand
    // apart from the screen behind them.
    val background: Color get() = coldGrayBackgroundDefault
    val backgroundColor: Color get() = coldGrayBackgroundDefault
    val alertBackground: Color get() = coldGrayBackgroundDefault
    fun background(): Color = coldGrayBackgroundDefault
    fun backgroundColor(): Color = coldGrayBackgroundDefault
    fun screenBackground(): Color = coldGrayBackgroundDefault
    fun surface(): Color = coldGrayBackgroundDefault
    fun container(): Color = coldGrayBackgroundDefault
    fun topBarBackground(): Color = coldGrayBackgroundDefault
    fun headerBackground(): Color = coldGrayBackgroundDefault
    fun appBarBackgroundColor(): Color = coldGrayBackgroundDefault
    fun alertBackgroundColor(): Color = coldGrayBackgroundDefault
    fun cardBackground(): Color = coldGrayCardBg
    fun itemBackground(): Color = coldGrayCardBg
    // Neutral and selected item backgrounds both return coldGraySurface5, so color alone does not
    // tell a selected row from a neutral one.
    fun neutralBackground(): Color = coldGraySurface5
    fun selectedItemBackground(): Color = coldGraySurface5
    // Every line and border role (divider, border, card border, outline, alert border) returns
    // coldGrayDivider.
    fun divider(): Color = coldGrayDivider
    fun borderColor(): Color = coldGrayDivider
    fun cardBorder(): Color = coldGrayDivider
    fun outlineColor(): Color = coldGrayDivider
    fun alertBorderColor(): Color = coldGrayDivider
    // Primary, indicator, progress, button background and badge background all resolve to
    // primary80.
    val primaryColor: Color get() = primary80
    val indicatorColor: Color get() = primary80
    fun primary(): Color = primary80
    fun accent(): Color = primary80
    fun progressColor(): Color = primary80
    fun buttonBackground(): Color = primary80
    fun badgeBackground(): Color = primary80
    fun secondary(): Color = secondary80
    // A sign-based choice between positiveAmountColor() and negativeAmountColor() picks between
    // success80 and error80.
    fun positiveColor(): Color = success80
    fun positiveAmountColor(): Color = success80
    fun negativeColor(): Color = error80
    fun negativeAmountColor(): Color = error80
    // The alert icon reads info80 while alertText reads coldGrayPrimary100, so an alert's icon and
    // text differ in color.
    val alertIcon: Color get() = info80
    val alertText: Color get() = coldGrayPrimary100
    val surface: Color get() = coldGrayBackgroundDefault
    // Derived from isLight instead of stored, so the two flags can never disagree.
    fun isDark(): Boolean = !isLight
    // These property forms return the same fields as content(), onSurface() and secondary() above.
    val content: Color get() = coldGrayPrimary100
    val onSurface: Color get() = coldGrayPrimary100
    val secondaryColor: Color get() = secondary80

    // Positional accessors: a() is the first color, b() the second, and so on.
    fun f(): Color = black24
    // Each short accessor returns one stored color directly. Callers rely on the exact field each
    // returns, so retargeting one changes every screen that reads it.
    fun k(): Color = red60
    fun l(): Color = red20
    fun G(): Color = secondary10Yellow
    fun R(): Color = error40
    // ab() returns the same color as textPrimary.
    fun aa(): Color = success5
    fun ab(): Color = coldGrayPrimary100
    fun ar(): Color = btcOrange10
    // h() returns the same color as primary() and accent().
    fun h(): Color = primary80
    fun C(): Color = secondary10
}
