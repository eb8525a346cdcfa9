/*
 * Defines the app's Compose text styles as one immutable value whose nineteen constructor
 * properties are the base styles, while every other member just returns one of them under another
 * name. Hero, title and numeric styles use AppFonts.headingFontFamily(), while body, overline and
 * micro styles use the body or highlight family. Every non-numeric style passes
 * PlatformTextStyle(false), which turns off Android font padding. The numeric styles keep the
 * platform default and add weight 700.
 */
package app.ui

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * All parameters have defaults, so AppTypography() gives the full set and copy(title2 = ...)
 * overrides a single style. Equals, hashCode and copy see only these constructor values. The
 * AppFonts calls run again each time a default is used.
 */
data class AppTypography(
    val hero1: TextStyle = TextStyle(fontSize = 28.sp, lineHeight = 36.sp, fontFamily = AppFonts.headingFontFamily(), platformStyle = PlatformTextStyle(false)),
    val title1: TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontFamily = AppFonts.headingFontFamily(), platformStyle = PlatformTextStyle(false)),
    val title2: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp, fontFamily = AppFonts.headingFontFamily(), platformStyle = PlatformTextStyle(false)),
    val title3: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 16.sp, fontFamily = AppFonts.headingFontFamily(), platformStyle = PlatformTextStyle(false)),
    val title4: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontFamily = AppFonts.headingFontFamily(), platformStyle = PlatformTextStyle(false)),
    val body1: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp, fontFamily = AppFonts.bodyFontFamily(), platformStyle = PlatformTextStyle(false)),
    val body1Highlight: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp, fontFamily = AppFonts.highlightFontFamily(), platformStyle = PlatformTextStyle(false)),
    val body2: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontFamily = AppFonts.bodyFontFamily(), platformStyle = PlatformTextStyle(false)),
    val body2Highlight: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontFamily = AppFonts.highlightFontFamily(), platformStyle = PlatformTextStyle(false)),
    val overLine1: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontFamily = AppFonts.bodyFontFamily(), platformStyle = PlatformTextStyle(false)),
    val overLine2: TextStyle = TextStyle(fontSize = 10.sp, letterSpacing = 2.sp, lineHeight = 16.sp, fontFamily = AppFonts.bodyFontFamily(), platformStyle = PlatformTextStyle(false)),
    val microText1: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontFamily = AppFonts.bodyFontFamily(), platformStyle = PlatformTextStyle(false)),
    val microText1Highlight: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontFamily = AppFonts.highlightFontFamily(), platformStyle = PlatformTextStyle(false)),
    val microText2: TextStyle = TextStyle(fontSize = 10.sp, lineHeight = 12.sp, fontFamily = AppFonts.bodyFontFamily(), platformStyle = PlatformTextStyle(false)),
    val microText2Highlight: TextStyle = TextStyle(fontSize = 10.sp, lineHeight = 12.sp, fontFamily = AppFonts.highlightFontFamily(), platformStyle = PlatformTextStyle(false)),
    val numeric1: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight(700), lineHeight = 24.sp, fontFamily = AppFonts.headingFontFamily()),
    val numeric2: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight(700), lineHeight = 22.sp, fontFamily = AppFonts.headingFontFamily()),
    val numeric3: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight(700), lineHeight = 20.sp, fontFamily = AppFonts.headingFontFamily()),
    val numeric4: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight(700), lineHeight = 18.sp, fontFamily = AppFonts.headingFontFamily())
) {
    // The styles under the names screens read them (d() is the fourth style, title3).
    val body: TextStyle get() = body2
    // Kotlin lets a property and a function share a name, so body, bodyStyle, bodyTextStyle,
    // textStyle, labelStyle and titleStyle exist in both forms, and each pair returns the same
    // style.
    fun body(): TextStyle = body2
    // Each alias reads its constructor property on every access, so an instance built with
    // copy(body2 = x) returns x from every alias that points at body2.
    val bodyStyle: TextStyle get() = body2
    val bodyBoldStyle: TextStyle get() = body2Highlight
    val headlineStyle: TextStyle get() = title1
    fun bodyStyle(): TextStyle = body2
    val bodyTextStyle: TextStyle get() = body2
    fun bodyTextStyle(): TextStyle = body2
    val textStyle: TextStyle get() = body2
    fun textStyle(): TextStyle = body2
    fun primaryTextStyle(): TextStyle = body1
    fun secondaryTextStyle(): TextStyle = body2
    val linkStyle: TextStyle get() = body2Highlight
    fun buttonTextStyle(): TextStyle = body2Highlight
    val buttonStyle: TextStyle get() = body2Highlight
    // label() gives microText1Highlight while labelStyle gives overLine1; both are 12sp with a
    // 16sp line height and differ only in font family.
    fun label(): TextStyle = microText1Highlight
    val labelStyle: TextStyle get() = overLine1
    fun labelStyle(): TextStyle = overLine1
    // microText1 and overLine1 hold equal values (12sp, 16sp line height, body family), so
    // captionStyle() and labelStyle match under the defaults.
    fun captionStyle(): TextStyle = microText1
    val titleStyle: TextStyle get() = title2
    fun titleStyle(): TextStyle = title2
    fun sectionTitle(): TextStyle = title2
    fun appBarTitleStyle(): TextStyle = title2
    fun topBarTitle(): TextStyle = title2
    // numeric4 is 14sp at weight 700 with an 18sp line height and, like the other numeric styles,
    // sets no platformStyle.
    fun amountTextStyle(): TextStyle = numeric4
    // Under the defaults, small, medium and headline sizes step 12sp, 16sp, 28sp.
    fun small(): TextStyle = title4
    fun medium(): TextStyle = title2
    fun headline(): TextStyle = hero1
    fun d(): TextStyle = title3
    fun labelTextStyle(): TextStyle = overLine1
    fun buttonText(): TextStyle = body2Highlight
    // The banner's title, text and action styles.
    fun B(): TextStyle = title2
    fun g(): TextStyle = body2
    fun I(): TextStyle = body2Highlight
    // The hint row's text style.
    fun G(): TextStyle = body2
    // The title and description styles of a title-description list.
    val titleText: TextStyle get() = title3
    val descriptionText: TextStyle get() = body2
    // The banner title's style.
    val title: TextStyle get() = title2
}
