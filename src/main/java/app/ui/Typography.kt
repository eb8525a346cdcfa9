/*
 * Holds an immutable set of Compose text styles, each built from a font size, a weight and one of
 * the two families returned by FontFamilies.primary() or FontFamilies.secondary(). Every field has
 * a default, so a bare Typography() yields the whole set and copy() can replace single entries.
 * The functions and getter properties after the constructor map role names onto these stored
 * fields. Changing one stored style therefore changes every role name that returns it.
 */
package app.ui

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Kotlin evaluates default arguments on each construction that omits them, so the FontFamilies
 * calls run for every such instance. Several fields hold equal values, for example h7, button,
 * textButton, label2, headLineH5 and paragraphButton2, which are all 16 sp, normal weight and
 * secondary family. They are still separate fields, so copy(button = ...) leaves the other five
 * unchanged. Only button1 (W700), headLineH1 to headLineH3 and h7Bold use a heavier weight than
 * Normal.
 */
data class Typography(
  val h1: TextStyle = TextStyle(
      fontSize = 24.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = FontFamilies.primary()
  ),
  val h4: TextStyle = TextStyle(
      fontSize = 22.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = FontFamilies.secondary()
  ),
  val h5: TextStyle = TextStyle(
      fontSize = 20.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = FontFamilies.secondary()
  ),
  val h6: TextStyle = TextStyle(
      fontSize = 18.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = FontFamilies.secondary()
  ),
  val h7: TextStyle = TextStyle(
      fontSize = 16.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = FontFamilies.secondary()
  ),
  val h8: TextStyle = TextStyle(
      fontSize = 14.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = FontFamilies.secondary()
  ),

  val subtitle: TextStyle = TextStyle(
      fontSize = 16.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = FontFamilies.primary()
  ),

  val body: TextStyle = TextStyle(
      fontSize = 18.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = FontFamilies.primary()
  ),
  val body2: TextStyle = TextStyle(
      fontSize = 16.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = FontFamilies.primary()
  ),
  val body3: TextStyle = TextStyle(
      fontSize = 14.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = FontFamilies.primary()
  ),
  val button: TextStyle = TextStyle(
      fontSize = 16.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = FontFamilies.secondary()
  ),
  val button1: TextStyle = TextStyle(
      fontSize = 18.sp,
      fontWeight = FontWeight.W700,
      fontFamily = FontFamilies.secondary()
  ),
  val button2: TextStyle = TextStyle(
      fontSize = 14.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = FontFamilies.secondary()
  ),
  val button3: TextStyle = TextStyle(
      fontSize = 12.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = FontFamilies.secondary()
  ),
  val button4: TextStyle = TextStyle(
      fontSize = 18.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = FontFamilies.secondary()
  ),
  val textButton: TextStyle = TextStyle(
      fontSize = 16.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = FontFamilies.secondary()
  ),
  val caption: TextStyle = TextStyle(
      fontSize = 12.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = FontFamilies.primary()
  ),
  val label2: TextStyle = TextStyle(
      fontSize = 16.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = FontFamilies.secondary()
  ),
  val label3: TextStyle = TextStyle(
      fontSize = 14.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = FontFamilies.secondary()
  ),
  val label4: TextStyle = TextStyle(
      fontSize = 12.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = FontFamilies.secondary()
  ),
  val headLineH1: TextStyle = TextStyle(
      fontSize = 32.sp,
      fontWeight = FontWeight.Bold,
      fontFamily = FontFamilies.secondary()
  ),
  val headLineH2: TextStyle = TextStyle(
      fontSize = 24.sp,
      fontWeight = FontWeight.Bold,
      fontFamily = FontFamilies.secondary()
  ),
  val headLineH3: TextStyle = TextStyle(
      fontSize = 20.sp,
      fontWeight = FontWeight.Bold,
      fontFamily = FontFamilies.primary()
  ),
  val headLineH4: TextStyle = TextStyle(
      fontSize = 18.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = FontFamilies.secondary()
  ),
  val headLineH5: TextStyle = TextStyle(
      fontSize = 16.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = FontFamilies.secondary()
  ),
  val paragraphButton2: TextStyle = TextStyle(
      fontSize = 16.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = FontFamilies.secondary()
  ),
  val paragraphCaption1: TextStyle = TextStyle(
      fontSize = 12.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = FontFamilies.primary()
  ),
  val body2Highlighted: TextStyle = TextStyle(
      fontSize = 14.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = FontFamilies.secondary()
  ),
  val smallCaptionIndicator: TextStyle = TextStyle(
      fontSize = 10.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = FontFamilies.primary()
  ),
  val smallCaptionIndicatorHighlighted: TextStyle = TextStyle(
      fontSize = 10.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = FontFamilies.secondary()
  ),
  val h7Bold: TextStyle = TextStyle(
      fontSize = 16.sp,
      fontWeight = FontWeight.Bold,
      fontFamily = FontFamilies.primary()
  ),
) {
    // The styles under the names screens read them.
    fun body(): TextStyle = body
    // This returns body2 at 16 sp, so text read through bodyMedium() is 2 sp smaller than text
    // read through body() at 18 sp.
    fun bodyMedium(): TextStyle = body2
    // A property and a function may share a name in Kotlin, so bodyStyle and bodyStyle() both
    // compile. Both return body.
    val bodyStyle: TextStyle get() = body
    fun bodyStyle(): TextStyle = body
    fun subtitle(): TextStyle = subtitle
    // titleMedium() reads h7 (16 sp), while the titleStyle pair below reads h6 (18 sp). The two
    // title names therefore give different sizes.
    fun titleMedium(): TextStyle = h7
    val titleStyle: TextStyle get() = h6
    fun titleStyle(): TextStyle = h6
    // headingStyle() gives h5 at 20 sp and headlineStyle() gives h4 at 22 sp, so headline is the
    // larger of the two.
    fun headingStyle(): TextStyle = h5
    fun headlineStyle(): TextStyle = h4
    val labelStyle: TextStyle get() = label2
    fun labelStyle(): TextStyle = label2
    fun captionStyle(): TextStyle = caption
    // captionStyle() and noteStyle() return the same caption field, 12 sp in the primary family.
    // Restyling notes alone needs its own field.
    fun noteStyle(): TextStyle = caption
    fun buttonText(): TextStyle = button
    fun buttonTextStyle(): TextStyle = button
    // This shares body2 with bodyMedium(), so messages and medium body text change together.
    fun messageTextStyle(): TextStyle = body2
    val textStyle: TextStyle get() = body
    // valueStyle(), ringValueStyle() and valueDisplay all read h7Bold, which is 16 sp bold in the
    // primary family. Unlike titleMedium()'s h7, it is not in the secondary family.
    fun valueStyle(): TextStyle = h7Bold
    fun ringValueStyle(): TextStyle = h7Bold
    val valueDisplay: TextStyle get() = h7Bold
    // assetLabel and variationLabel both read label3 at 14 sp. badgeLabel reads label4 at 12 sp,
    // so badges render 2 sp smaller than asset labels.
    val assetLabel: TextStyle get() = label3
    val badgeLabel: TextStyle get() = label4
    val variationLabel: TextStyle get() = label3
}
