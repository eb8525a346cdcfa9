/*
 * Defines a fixed set of opaque colors and passes them, through layers of private aliases, into
 * one ComposerFlags value exposed as Dark. Base colors come first. Each alias layer then points at
 * a base color or at an earlier alias. The Dark getter hands them to ComposerFlags by position, so
 * argument order alone decides which slot each color fills. ColorPalette2.buildColorScheme only
 * returns Dark, and because Dark is a getter, every read builds a new ComposerFlags from the same
 * values.
 */
package app.ui

import androidx.compose.ui.graphics.Color

/**
 * Colors use Compose's Color(Long) ARGB form, where the leading 0xFF alpha byte makes each color
 * fully opaque; names pair a hue family with a numeric step.
 */
private val Gray950 = Color(0xFF0A0A0B)
private val Gray700 = Color(0xFF4E5255)
private val Gray600 = Color(0xFF585C5F)
private val Gray500 = Color(0xFF767B7F)
private val Gray100 = Color(0xFFEAEBEB)
private val Gray50 = Color(0xFFF4F5F5)
private val White = Color(0xFFFFFFFF)
/**
 * AltGray100 has the same value as Gray100, and AltGray500 the same as Gray500, but they reach
 * different ComposerFlags positions through separate alias chains, so editing one name leaves the
 * other's slots unchanged.
 */
private val AltGray100 = Color(0xFFEAEBEB)
private val Gray300 = Color(0xFFA0A3A7)
private val Gray400 = Color(0xFF95999D)
private val AltGray500 = Color(0xFF767B7F)
private val Gray900 = Color(0xFF1D1F20)
private val Gray925 = Color(0xFF141415)
private val Black = Color(0xFF000000)
private val Orange900 = Color(0xFF691908)
private val Orange700 = Color(0xFFB52B0D)
private val Orange500 = Color(0xFFEF4723)
private val Orange300 = Color(0xFFF58870)
private val Orange50 = Color(0xFFFDE7E2)
private val Green900 = Color(0xFF0F4330)
private val Green700 = Color(0xFF1D865F)
private val Green500 = Color(0xFF2CC98F)
private val Green300 = Color(0xFF68DEB3)
private val Green50 = Color(0xFFCDF4E6)
private val Amber900 = Color(0xFF4E3503)
private val Amber700 = Color(0xFF9D6A07)
private val Amber500 = Color(0xFFEBA00A)
private val Amber300 = Color(0xFFF8BF4F)
private val Amber50 = Color(0xFFFDEAC4)
private val Red900 = Color(0xFF520005)
private val Red700 = Color(0xFFA3000B)
private val Red500 = Color(0xFFF50010)
private val Red300 = Color(0xFFFF4754)
private val Red50 = Color(0xFFFFC2C6)
private val Blue900 = Color(0xFF000852)
private val Blue700 = Color(0xFF0010A3)
private val Blue500 = Color(0xFF0018F5)
private val Blue300 = Color(0xFF475AFF)
private val Blue50 = Color(0xFFC2C8FF)
private val Lime50 = Color(0xFFEEFF99)
private val Lime300 = Color(0xFFE0FF47)
private val Lime500 = Color(0xFFCCF500)
private val Lime700 = Color(0xFF88A300)
private val Lime900 = Color(0xFF222900)
private val Pink900 = Color(0xFF290011)
private val Pink700 = Color(0xFF7A0032)
private val Pink500 = Color(0xFFCC0053)
private val Pink300 = Color(0xFFFF1F7A)
private val Pink50 = Color(0xFFFF99C2)
private val Magenta900 = Color(0xFF290027)
private val Magenta700 = Color(0xFF7A0076)
private val Magenta500 = Color(0xFFCC00C4)
private val Magenta300 = Color(0xFFFF1FF6)
private val Magenta50 = Color(0xFFFF99FB)
/**
 * Each Ref is a plain alias of a base color or of an earlier alias, so every chain resolves to its
 * base value; for example Orange500SixthRef goes to FifthRef, then FourthRef, ThirdRef, SecondRef,
 * FirstRef and finally Orange500. Top-level vals are initialized in declaration order, so each
 * alias sits below the value it reads.
 */
private val Orange500FirstRef = Orange500
private val WhiteFirstRef = White
private val Gray50FirstRef = Gray50
private val BlackFirstRef = Black
private val Orange900FirstRef = Orange900
private val Orange700FirstRef = Orange700
/**
 * The ordinal suffix counts how often a base color has been aliased so far. With small exceptions,
 * the aliases are declared in the order Dark passes them, so a declaration's position hints at its
 * argument slot.
 */
private val Orange500SecondRef = Orange500FirstRef
private val Gray950FirstRef = Gray950
private val Gray700FirstRef = Gray700
private val Gray500FirstRef = Gray500
private val Green900FirstRef = Green900
private val Green700FirstRef = Green700
private val Amber900FirstRef = Amber900
private val Amber700FirstRef = Amber700
private val Red900FirstRef = Red900
private val Red700FirstRef = Red700
private val Blue900FirstRef = Blue900
private val Blue700FirstRef = Blue700
private val AltGray100FirstRef = AltGray100
private val Gray300FirstRef = Gray300
private val AltGray500FirstRef = AltGray500
/**
 * This run repeats the Orange, Gray, Green, Amber, Red and Blue pattern of the FirstRef run above,
 * one alias level deeper, for the next block of Dark arguments.
 */
private val Orange900SecondRef = Orange900FirstRef
private val Orange700SecondRef = Orange700FirstRef
private val Orange500ThirdRef = Orange500SecondRef
private val Gray950SecondRef = Gray950FirstRef
private val Gray700SecondRef = Gray700FirstRef
private val Gray500SecondRef = Gray500FirstRef
private val Green900SecondRef = Green900FirstRef
private val Green700SecondRef = Green700FirstRef
private val Amber900SecondRef = Amber900FirstRef
private val Amber700SecondRef = Amber700FirstRef
private val Red900SecondRef = Red900FirstRef
private val Red700SecondRef = Red700FirstRef
private val Blue900SecondRef = Blue900FirstRef
private val Blue700SecondRef = Blue700FirstRef
private val AltGray100SecondRef = AltGray100FirstRef
private val Gray300SecondRef = Gray300FirstRef
private val AltGray500SecondRef = AltGray500FirstRef
private val Orange900ThirdRef = Orange900SecondRef
private val Orange700ThirdRef = Orange700SecondRef
private val Orange500FourthRef = Orange500ThirdRef
/**
 * This run brings in the 300 and 50 steps, plus Gray100 and Gray925, so in Dark each of Green,
 * Amber, Red and Blue contributes its 900, 700, 500, 300 and 50 steps in that order.
 */
private val Orange300FirstRef = Orange300
private val Orange50FirstRef = Orange50
private val Gray950ThirdRef = Gray950SecondRef
private val Gray700ThirdRef = Gray700SecondRef
private val Gray500ThirdRef = Gray500SecondRef
private val Gray100FirstRef = Gray100
private val WhiteSecondRef = WhiteFirstRef
private val Gray50SecondRef = Gray50FirstRef
private val Gray950FourthRef = Gray950ThirdRef
private val Gray700FourthRef = Gray700ThirdRef
private val Gray500FourthRef = Gray500ThirdRef
private val Gray925FirstRef = Gray925
private val BlackSecondRef = BlackFirstRef
private val Green900ThirdRef = Green900SecondRef
private val Green700ThirdRef = Green700SecondRef
private val Green500FirstRef = Green500
private val Green300FirstRef = Green300
private val Green50FirstRef = Green50
private val Amber900ThirdRef = Amber900SecondRef
private val Amber700ThirdRef = Amber700SecondRef
private val Amber500FirstRef = Amber500
private val Amber300FirstRef = Amber300
private val Amber50FirstRef = Amber50
private val Red900ThirdRef = Red900SecondRef
private val Red700ThirdRef = Red700SecondRef
private val Red500FirstRef = Red500
private val Red300FirstRef = Red300
private val Red50FirstRef = Red50
private val Blue900ThirdRef = Blue900SecondRef
private val Blue700ThirdRef = Blue700SecondRef
private val Blue500FirstRef = Blue500
private val Blue300FirstRef = Blue300
private val Blue50FirstRef = Blue50
/**
 * The last run passes one 500 step per hue plus several gray steps; Magenta, Lime and Pink enter
 * Dark only here, each through a single alias.
 */
private val Orange500FifthRef = Orange500FourthRef
private val Gray950FifthRef = Gray950FourthRef
private val Gray100SecondRef = Gray100FirstRef
private val Gray50ThirdRef = Gray50SecondRef
private val Green500SecondRef = Green500FirstRef
private val Amber500SecondRef = Amber500FirstRef
private val Red500SecondRef = Red500FirstRef
private val Blue500SecondRef = Blue500FirstRef
private val AltGray100ThirdRef = AltGray100SecondRef
private val Gray900FirstRef = Gray900
private val Gray925SecondRef = Gray925FirstRef
private val Orange500SixthRef = Orange500FifthRef
private val Magenta500FirstRef = Magenta500
private val Lime500FirstRef = Lime500
private val Pink500FirstRef = Pink500

/**
 * The first argument is the boolean flag and every later argument is a Color taken by position, so
 * inserting, removing or swapping a line shifts colors into other ComposerFlags slots. The getter
 * has no backing field and runs the constructor on every access, so each read returns a new
 * instance.
 */
val Dark: ComposerFlags
    get() = ComposerFlags(
        true,
        Orange500FirstRef,
        WhiteFirstRef,
        Gray50FirstRef,
        BlackFirstRef,
        Orange900FirstRef,
        Orange700FirstRef,
        Orange500SecondRef,
        Gray950FirstRef,
        Gray700FirstRef,
        Gray500FirstRef,
        Green900FirstRef,
        Green700FirstRef,
        Amber900FirstRef,
        Amber700FirstRef,
        Red900FirstRef,
        Red700FirstRef,
        Blue900FirstRef,
        Blue700FirstRef,
        AltGray100FirstRef,
        Gray300FirstRef,
        AltGray500FirstRef,
        Orange900SecondRef,
        Orange700SecondRef,
        Orange500ThirdRef,
        Gray950SecondRef,
        Gray700SecondRef,
        Gray500SecondRef,
        Green900SecondRef,
        Green700SecondRef,
        Amber900SecondRef,
        Amber700SecondRef,
        Red900SecondRef,
        Red700SecondRef,
        Blue900SecondRef,
        Blue700SecondRef,
        AltGray100SecondRef,
        Gray300SecondRef,
        AltGray500SecondRef,
        Orange900ThirdRef,
        Orange700ThirdRef,
        Orange500FourthRef,
        Orange300FirstRef,
        Orange50FirstRef,
        Gray950ThirdRef,
        Gray700ThirdRef,
        Gray500ThirdRef,
        WhiteSecondRef,
        Gray50SecondRef,
        Gray100FirstRef,
        Gray950FourthRef,
        Gray700FourthRef,
        Gray500FourthRef,
        Gray925FirstRef,
        BlackSecondRef,
        Green900ThirdRef,
        Green700ThirdRef,
        Green500FirstRef,
        Green300FirstRef,
        Green50FirstRef,
        Amber900ThirdRef,
        Amber700ThirdRef,
        Amber500FirstRef,
        Amber300FirstRef,
        Amber50FirstRef,
        Red900ThirdRef,
        Red700ThirdRef,
        Red500FirstRef,
        Red300FirstRef,
        Red50FirstRef,
        Blue900ThirdRef,
        Blue700ThirdRef,
        Blue500FirstRef,
        Blue300FirstRef,
        Blue50FirstRef,
        Orange500FifthRef,
        Gray950FifthRef,
        Gray100SecondRef,
        Gray50ThirdRef,
        Green500SecondRef,
        Amber500SecondRef,
        Red500SecondRef,
        Blue500SecondRef,
        AltGray100ThirdRef,
        Gray900FirstRef,
        Gray925SecondRef,
        Orange500SixthRef,
        Magenta500FirstRef,
        Lime500FirstRef,
        Pink500FirstRef,
    )

/**
 * buildColorScheme reads the Dark getter on each call, so callers get a fresh ComposerFlags with
 * identical colors every time.
 */
object ColorPalette2 {
    /** The light scheme ([Dark] above is built with isLight = true). */
    fun buildColorScheme(): ComposerFlags = Dark
}
