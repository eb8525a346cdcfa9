/*
 * Holds a fixed set of opaque colors and hands them out as a single Colors value. Values pass
 * through three layers: colorN constants hold each hex value once, aliasN fields each pick one
 * constant, and createColors passes each alias to one named Colors parameter. All fields are
 * private, so createColors is the only way out, and every call builds a new Colors from the same
 * values. To find what a parameter receives, follow its alias back to the constant it names.
 */
package app.ui

import androidx.compose.ui.graphics.Color

object ColorPalette {
    /**
     * Compose Color(Long) reads these as 0xAARRGGBB, so the leading FF makes every entry fully
     * opaque. The constants are private and read only by the alias fields below, so renumbering
     * one means updating every alias that names it.
     */
    private val color1 = Color(0xFFEAEBEB)
    private val color2 = Color(0xFFA0A3A7)
    private val color3 = Color(0xFF95999D)
    private val color4 = Color(0xFF767B7F)
    private val color5 = Color(0xFF1D1F20)
    private val color6 = Color(0xFF141415)
    private val color7 = Color(0xFF000000)
    private val color8 = Color(0xFF0A0A0B)
    private val color9 = Color(0xFF4E5255)
    private val color10 = Color(0xFF585C5F)
    /**
     * color11 holds the same value as color4, and color13 the same as color1. They are separate
     * fields, so editing one of a pair leaves the aliases of the other unchanged.
     */
    private val color11 = Color(0xFF767B7F)
    private val color12 = Color(0xFFDFE0E2)
    private val color13 = Color(0xFFEAEBEB)
    private val color14 = Color(0xFFFFFFFF)
    /**
     * From here the constants come in runs of five consecutive numbers: 15–19, 20–24 and so on, up
     * to 50–54.
     */
    private val color15 = Color(0xFFFDE7E2)
    private val color16 = Color(0xFFF7A896)
    private val color17 = Color(0xFFF2684A)
    private val color18 = Color(0xFFDB3410)
    private val color19 = Color(0xFF691908)
    private val color20 = Color(0xFFBCF0DD)
    private val color21 = Color(0xFF79E2BB)
    private val color22 = Color(0xFF36D399)
    private val color23 = Color(0xFF21976B)
    private val color24 = Color(0xFF0B3224)
    private val color25 = Color(0xFFFCE3B1)
    private val color26 = Color(0xFFF8C662)
    private val color27 = Color(0xFFF5AA14)
    private val color28 = Color(0xFFB07807)
    private val color29 = Color(0xFF3B2802)
    private val color30 = Color(0xFFFFADB3)
    private val color31 = Color(0xFFFF5C67)
    private val color32 = Color(0xFFFF0A1B)
    private val color33 = Color(0xFFB8000C)
    private val color34 = Color(0xFF3D0004)
    private val color35 = Color(0xFFADB5FF)
    private val color36 = Color(0xFF5C6CFF)
    private val color37 = Color(0xFF0A22FF)
    private val color38 = Color(0xFF0012B8)
    private val color39 = Color(0xFF00063D)
    private val color40 = Color(0xFF333D00)
    private val color41 = Color(0xFF778F00)
    private val color42 = Color(0xFFBBE000)
    private val color43 = Color(0xFFDDFF33)
    private val color44 = Color(0xFFF1FFAD)
    private val color45 = Color(0xFFFF85B6)
    private val color46 = Color(0xFFFF3386)
    private val color47 = Color(0xFFE0005B)
    private val color48 = Color(0xFF8F003A)
    private val color49 = Color(0xFF140008)
    private val color50 = Color(0xFFFF85FA)
    private val color51 = Color(0xFFFF33F7)
    private val color52 = Color(0xFFE000D8)
    private val color53 = Color(0xFF8F0089)
    private val color54 = Color(0xFF140014)

    /**
     * Each alias is passed to exactly one Colors parameter. Several aliases share one constant, so
     * editing a single constant can recolor many parameters at once.
     */
    private val alias1 = color17
    private val alias2 = color7
    private val alias3 = color6
    private val alias4 = color14
    private val alias5 = color15
    private val alias6 = color16
    /**
     * color17 is the most shared constant. alias1, alias7, alias24, alias41, alias76 and alias86
     * all name it, so changing it recolors lightGray5, black16, stableCoin15, info5,
     * tableBgSuccess and statusWarning80 together.
     */
    private val alias7 = color17
    /**
     * alias8 to alias24 and alias25 to alias41 pick the same seventeen constants in the same
     * order: color1, 2, 4, 20, 21, 25, 26, 30, 31, 35, 36, 8, 9, 11, 15, 16 and 17. So primary80
     * through stableCoin15 get the same colors as secondary80 through info5, parameter for
     * parameter, and alias5 to alias7 repeat the last three.
     */
    private val alias8 = color1
    private val alias9 = color2
    private val alias10 = color4
    private val alias11 = color20
    private val alias12 = color21
    private val alias13 = color25
    private val alias14 = color26
    private val alias15 = color30
    private val alias16 = color31
    private val alias17 = color35
    private val alias18 = color36
    private val alias19 = color8
    private val alias20 = color9
    private val alias21 = color11
    private val alias22 = color15
    private val alias23 = color16
    private val alias24 = color17
    private val alias25 = color1
    private val alias26 = color2
    private val alias27 = color4
    private val alias28 = color20
    private val alias29 = color21
    private val alias30 = color25
    private val alias31 = color26
    private val alias32 = color30
    private val alias33 = color31
    private val alias34 = color35
    private val alias35 = color36
    private val alias36 = color8
    private val alias37 = color9
    private val alias38 = color11
    private val alias39 = color15
    private val alias40 = color16
    private val alias41 = color17
    private val alias42 = color18
    private val alias43 = color19
    private val alias44 = color1
    private val alias45 = color2
    private val alias46 = color4
    private val alias47 = color7
    private val alias48 = color6
    private val alias49 = color5
    private val alias50 = color1
    private val alias51 = color2
    private val alias52 = color4
    private val alias53 = color13
    /**
     * From alias54 to alias74 the mapping runs in sequence: color14 first, then color20 through
     * color39 in order. coldGrayPrimary100 takes color14, and each following parameter, down to
     * buttonBackgroundHint, takes the next constant.
     */
    private val alias54 = color14
    private val alias55 = color20
    private val alias56 = color21
    private val alias57 = color22
    private val alias58 = color23
    private val alias59 = color24
    private val alias60 = color25
    private val alias61 = color26
    private val alias62 = color27
    private val alias63 = color28
    private val alias64 = color29
    private val alias65 = color30
    private val alias66 = color31
    private val alias67 = color32
    private val alias68 = color33
    private val alias69 = color34
    private val alias70 = color35
    private val alias71 = color36
    private val alias72 = color37
    private val alias73 = color38
    private val alias74 = color39
    /**
     * alias75 (color1) goes to textColorSuccess and alias76 (color17) goes to tableBgSuccess. This
     * is the one place where the argument order in createColors does not follow the alias
     * numbering.
     */
    private val alias75 = color1
    private val alias76 = color17
    private val alias77 = color5
    private val alias78 = color6
    private val alias79 = color22
    private val alias80 = color27
    private val alias81 = color32
    private val alias82 = color37
    private val alias83 = color8
    private val alias84 = color12
    private val alias85 = color13
    private val alias86 = color17
    private val alias87 = color52
    private val alias88 = color42
    private val alias89 = color47

    /**
     * The first argument is a positional false and every other argument is named. So the order of
     * the named arguments does not change which parameter receives which alias.
     */
    fun createColors(): Colors =
        Colors(
            false,
            lightGray5 = alias1,
            black100 = alias2,
            black80 = alias3,
            black64 = alias4,
            black48 = alias5,
            black24 = alias6,
            black16 = alias7,
            primary80 = alias8,
            primary60 = alias9,
            primary40 = alias10,
            red60 = alias11,
            red20 = alias12,
            red5 = alias13,
            red10 = alias14,
            yellow5 = alias15,
            yellow15 = alias16,
            blue10 = alias17,
            blue5 = alias18,
            stableCoin80 = alias19,
            stableCoin60 = alias20,
            stableCoin40 = alias21,
            stableCoin5 = alias22,
            stableCoin25 = alias23,
            stableCoin15 = alias24,
            secondary80 = alias25,
            secondary60 = alias26,
            secondary40 = alias27,
            secondary20 = alias28,
            secondary10 = alias29,
            secondary5 = alias30,
            secondary6 = alias31,
            secondary5Yellow = alias32,
            secondary10Yellow = alias33,
            secondary5Blue = alias34,
            secondary10Blue = alias35,
            info80 = alias36,
            info60 = alias37,
            info40 = alias38,
            info20 = alias39,
            info10 = alias40,
            info5 = alias41,
            error80 = alias42,
            error60 = alias43,
            error40 = alias44,
            error20 = alias45,
            error10 = alias46,
            error5 = alias47,
            success80 = alias48,
            success60 = alias49,
            success40 = alias50,
            success20 = alias51,
            success10 = alias52,
            success5 = alias53,
            coldGrayPrimary100 = alias54,
            coldGrayPrimary60 = alias55,
            coldGrayPrimary48 = alias56,
            coldGrayPrimary24 = alias57,
            coldGrayPrimary16 = alias58,
            coldGrayPrimary10 = alias59,
            coldGraySurface5 = alias60,
            coldGrayHint = alias61,
            coldGrayIcon64 = alias62,
            coldGrayIcon48 = alias63,
            coldGrayCardBg = alias64,
            coldGrayBackgroundDefault = alias65,
            coldGrayActionPlaceholder = alias66,
            coldGrayDivider = alias67,
            btcOrange = alias68,
            btcOrange5 = alias69,
            btcOrange10 = alias70,
            ethCyan = alias71,
            ethCyan5 = alias72,
            buttonBackgroundDefault = alias73,
            buttonBackgroundHint = alias74,
            tableBgSuccess = alias76,
            textColorSuccess = alias75,
            tableBgError = alias77,
            textColorError = alias78,
            textColorHighlight = alias79,
            tableBgRed = alias80,
            tableBgGreen = alias81,
            tableBgBlue = alias82,
            highlight80 = alias83,
            depositStatus = alias84,
            statusError80 = alias85,
            statusWarning80 = alias86,
            customNotifyHighlight80 = alias87,
            walletTag5 = alias88,
            worthIcoTag5 = alias89,
        )
}
