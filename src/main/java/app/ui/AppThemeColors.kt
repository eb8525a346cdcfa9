/*
 * Holds the app theme's 45 colors and a light flag, each in a Compose state that a composable
 * subscribes to by reading the property during composition. A theme changes in one of two ways.
 * copyFrom writes another instance's values into this object, so every composable already holding
 * it sees them. copy instead builds a separate instance from this one plus named overrides. The
 * two paths reach different sets of colors: copyFrom writes 33 of the 45, copy accepts 43 and
 * carries primary10 and primary20 over, and only the constructor can set every color freely.
 */
package app.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/**
 * Each theme color lives in its own Compose state object, so a composable that reads one color
 * recomposes only when that color changes. Each constructor argument only seeds the matching
 * property and is not kept otherwise.
 */
class AppThemeColors(isLight: Boolean,
                     primary: Color,
                     textPrimary: Color,
                     textSecondary: Color,
                     background: Color,
                     error: Color,
                     neutralColor50: Color,
                     primary5: Color,
                     primary10: Color,
                     primary20: Color,
                     primary30: Color,
                     primary40: Color,
                     neutralColor5: Color,
                     secondaryColor50: Color,
                     neutralColor20: Color,
                     backgroundSecondary: Color,
                     textDefault: Color,
                     backgroundSecondaryVariant: Color,
                     neutralColor60: Color,
                     secondaryColor40: Color,
                     neutralColor1: Color,
                     backgroundPrimary: Color,
                     tertiaryColor30: Color,
                     neutralColor10: Color,
                     positiveColor5: Color,
                     positiveColor20: Color,
                     positiveColor30: Color,
                     positiveColor40: Color,
                     tertiaryColor20: Color,
                     neutralColor30: Color,
                     secondaryColor5: Color,
                     warningColor5: Color,
                     warningColor30: Color,
                     warningColor40: Color,
                     negativeColor30: Color,
                     negativeColor40: Color,
                     shimmerColor1: Color,
                     shimmerColor2: Color,
                     textPositive: Color,
                     surfacePositive: Color,
                     surfaceNegative: Color,
                     borderPrimary: Color,
                     tertiary20: Color,
                     lime20: Color,
                     purple20: Color,
                     orange20: Color) {

    // Unlike the colors, isLight has a public setter and copyFrom never touches it, so switching
    // between light and dark means assigning it directly.
    var isLight by mutableStateOf(isLight)

    // The colors have private setters, so from outside they change only through copyFrom, while
    // copy builds a separate instance. Because mutableStateOf uses structural equality by default,
    // writing a Color equal to the current one does not invalidate its readers.
    var primary by mutableStateOf(primary)
        // Because the setter is private, Kotlin callers elsewhere see a read-only property and
        // Java callers get only a getter. copyFrom, inside the class, is the one place that writes
        // the colors.
        private set

    // Properties are declared in a different order from the constructor: textSecondary comes
    // before textPrimary, and error before background. Each initializer reads only its own
    // parameter, so the order changes nothing.
    var textSecondary by mutableStateOf(textSecondary)
        private set

    var textPrimary by mutableStateOf(textPrimary)
        private set

    var error by mutableStateOf(error)
        private set

    var background by mutableStateOf(background)
        private set

    // All seven neutral shades, from 1 through 60, are written by copyFrom and accepted by copy,
    // so either path can move the whole neutral ramp.
    var neutralColor50 by mutableStateOf(neutralColor50)
        private set

    var primary5 by mutableStateOf(primary5)
        // copyFrom skips primary10, and copy passes this instance's value on. So primary10 keeps
        // its constructor value for the life of the instance and reaches every copy unchanged.
        private set

    var primary10 by mutableStateOf(primary10)
        private set

    // primary20 is fixed the same way as primary10. Of the primary colors, only primary, primary5
    // and primary30 follow a theme applied through copyFrom; primary10, 20 and 40 do not.
    var primary20 by mutableStateOf(primary20)
        private set

    var primary30 by mutableStateOf(primary30)
        private set

    // copy accepts primary40 but copyFrom skips it. After copyFrom(other) where other.primary40
    // differs, this instance still returns its old primary40, while copy(primary40 = x) yields a
    // new instance holding x.
    var primary40 by mutableStateOf(primary40)
        private set

    var neutralColor5 by mutableStateOf(neutralColor5)
        private set

    // The three secondary shades, 5, 40 and 50, are all written by copyFrom and accepted by copy.
    var secondaryColor50 by mutableStateOf(secondaryColor50)
        private set

    var neutralColor20 by mutableStateOf(neutralColor20)
        private set

    var backgroundSecondary by mutableStateOf(backgroundSecondary)
        private set

    var textDefault by mutableStateOf(textDefault)
        private set

    var backgroundSecondaryVariant by mutableStateOf(backgroundSecondaryVariant)
        private set

    var neutralColor60 by mutableStateOf(neutralColor60)
        private set

    var secondaryColor40 by mutableStateOf(secondaryColor40)
        private set

    var neutralColor1 by mutableStateOf(neutralColor1)
        private set

    // backgroundPrimary, backgroundSecondary, backgroundSecondaryVariant and background are all
    // written by copyFrom, so the four background colors move together.
    var backgroundPrimary by mutableStateOf(backgroundPrimary)
        private set

    // Both tertiaryColor shades, 20 and 30, are written by copyFrom.
    var tertiaryColor30 by mutableStateOf(tertiaryColor30)
        private set

    var neutralColor10 by mutableStateOf(neutralColor10)
        private set

    // Of the four positive shades, copyFrom writes only 20 and 30. Shades 5 and 40 change only
    // through copy or a new constructor call.
    var positiveColor5 by mutableStateOf(positiveColor5)
        private set

    var positiveColor20 by mutableStateOf(positiveColor20)
        private set

    var positiveColor30 by mutableStateOf(positiveColor30)
        private set

    var positiveColor40 by mutableStateOf(positiveColor40)
        private set

    var tertiaryColor20 by mutableStateOf(tertiaryColor20)
        private set

    var neutralColor30 by mutableStateOf(neutralColor30)
        private set

    var secondaryColor5 by mutableStateOf(secondaryColor5)
        private set

    // Of the three warning shades, copyFrom writes only warningColor30. A theme applied in place
    // changes that shade, while 5 and 40 keep their old values.
    var warningColor5 by mutableStateOf(warningColor5)
        private set

    var warningColor30 by mutableStateOf(warningColor30)
        private set

    var warningColor40 by mutableStateOf(warningColor40)
        private set

    var negativeColor30 by mutableStateOf(negativeColor30)
        private set

    // copyFrom skips negativeColor40 but writes negativeColor30, so after an in-place update the
    // two can come from different themes.
    var negativeColor40 by mutableStateOf(negativeColor40)
        private set

    // Both shimmer colors are written by copyFrom and accepted by copy.
    var shimmerColor1 by mutableStateOf(shimmerColor1)
        private set

    var shimmerColor2 by mutableStateOf(shimmerColor2)
        private set

    // textPositive, surfacePositive and surfaceNegative are written by copyFrom, as are
    // textPrimary, textSecondary and textDefault. No text or surface color is among the skipped
    // ones.
    var textPositive by mutableStateOf(textPositive)
        private set

    var surfacePositive by mutableStateOf(surfacePositive)
        private set

    var surfaceNegative by mutableStateOf(surfaceNegative)
        private set

    // borderPrimary is the last color copyFrom writes. Every color declared after it is skipped by
    // copyFrom.
    var borderPrimary by mutableStateOf(borderPrimary)
        private set

    // tertiary20 is a separate state from tertiaryColor20. copyFrom writes tertiaryColor20 but not
    // tertiary20, so after an in-place update the two may differ, even when the source instance
    // holds the same color in both.
    var tertiary20 by mutableStateOf(tertiary20)
        private set

    // Like tertiary20, lime20, purple20 and orange20 keep their constructor values on this
    // instance. A different value comes only with a new instance, either from copy or from the
    // constructor.
    var lime20 by mutableStateOf(lime20)
        private set

    var purple20 by mutableStateOf(purple20)
        private set

    var orange20 by mutableStateOf(orange20)
        private set

    // primary10 and primary20 are always taken from this instance
    fun copy(isLight: Boolean = this.isLight,
             primary: Color = this.primary,
             textPrimary: Color = this.textPrimary,
             textSecondary: Color = this.textSecondary,
             background: Color = this.background,
             error: Color = this.error,
             neutralColor50: Color = this.neutralColor50,
             primary5: Color = this.primary5,
             primary30: Color = this.primary30,
             primary40: Color = this.primary40,
             neutralColor5: Color = this.neutralColor5,
             secondaryColor50: Color = this.secondaryColor50,
             neutralColor20: Color = this.neutralColor20,
             backgroundSecondary: Color = this.backgroundSecondary,
             textDefault: Color = this.textDefault,
             backgroundSecondaryVariant: Color = this.backgroundSecondaryVariant,
             neutralColor60: Color = this.neutralColor60,
             secondaryColor40: Color = this.secondaryColor40,
             neutralColor1: Color = this.neutralColor1,
             backgroundPrimary: Color = this.backgroundPrimary,
             tertiaryColor30: Color = this.tertiaryColor30,
             neutralColor10: Color = this.neutralColor10,
             positiveColor5: Color = this.positiveColor5,
             positiveColor20: Color = this.positiveColor20,
             positiveColor30: Color = this.positiveColor30,
             positiveColor40: Color = this.positiveColor40,
             tertiaryColor20: Color = this.tertiaryColor20,
             neutralColor30: Color = this.neutralColor30,
             secondaryColor5: Color = this.secondaryColor5,
             warningColor5: Color = this.warningColor5,
             warningColor30: Color = this.warningColor30,
             warningColor40: Color = this.warningColor40,
             negativeColor30: Color = this.negativeColor30,
             negativeColor40: Color = this.negativeColor40,
             shimmerColor1: Color = this.shimmerColor1,
             shimmerColor2: Color = this.shimmerColor2,
             textPositive: Color = this.textPositive,
             surfacePositive: Color = this.surfacePositive,
             surfaceNegative: Color = this.surfaceNegative,
             borderPrimary: Color = this.borderPrimary,
             tertiary20: Color = this.tertiary20,
             lime20: Color = this.lime20,
             purple20: Color = this.purple20,
             orange20: Color = this.orange20): AppThemeColors {
        // The result has its own state objects. Composables still holding this instance keep
        // reading this instance's values, so a copy takes effect only where the new instance is
        // passed down. The omitted shades can be set to other values only by calling the
        // constructor directly.
        return AppThemeColors(isLight = isLight,
                primary = primary,
                textPrimary = textPrimary,
                textSecondary = textSecondary,
                background = background,
                error = error,
                neutralColor50 = neutralColor50,
                primary5 = primary5,
                primary10 = this.primary10,
                primary20 = this.primary20,
                primary30 = primary30,
                primary40 = primary40,
                neutralColor5 = neutralColor5,
                secondaryColor50 = secondaryColor50,
                neutralColor20 = neutralColor20,
                backgroundSecondary = backgroundSecondary,
                textDefault = textDefault,
                backgroundSecondaryVariant = backgroundSecondaryVariant,
                neutralColor60 = neutralColor60,
                secondaryColor40 = secondaryColor40,
                neutralColor1 = neutralColor1,
                backgroundPrimary = backgroundPrimary,
                tertiaryColor30 = tertiaryColor30,
                neutralColor10 = neutralColor10,
                positiveColor5 = positiveColor5,
                positiveColor20 = positiveColor20,
                positiveColor30 = positiveColor30,
                positiveColor40 = positiveColor40,
                tertiaryColor20 = tertiaryColor20,
                neutralColor30 = neutralColor30,
                secondaryColor5 = secondaryColor5,
                warningColor5 = warningColor5,
                warningColor30 = warningColor30,
                warningColor40 = warningColor40,
                negativeColor30 = negativeColor30,
                negativeColor40 = negativeColor40,
                shimmerColor1 = shimmerColor1,
                shimmerColor2 = shimmerColor2,
                textPositive = textPositive,
                surfacePositive = surfacePositive,
                surfaceNegative = surfaceNegative,
                borderPrimary = borderPrimary,
                tertiary20 = tertiary20,
                lime20 = lime20,
                purple20 = purple20,
                orange20 = orange20
        )

    }

    // Updates the colors in place from other; isLight and some shades are left unchanged
    fun copyFrom(other: AppThemeColors) {
        // Fields not assigned here keep their current values: primary10, primary20, primary40,
        // positiveColor5, positiveColor40, warningColor5, warningColor40, negativeColor40,
        // tertiary20, lime20, purple20 and orange20. A color added to the class reaches instances
        // updated this way only if it is also assigned here. Composables keep referencing this
        // same instance, so an in-place update reaches them without a new object being passed
        // down. Each write goes to a separate state object, so only readers of colors whose value
        // actually differs are invalidated.
        this.primary = other.primary
        // Each value is read from other once and stored in this instance's own state. Later
        // changes to other do not reach this instance, and other itself is left as it was.
        this.textPrimary = other.textPrimary
        this.textSecondary = other.textSecondary
        this.background = other.background
        this.error = other.error
        this.neutralColor50 = other.neutralColor50
        this.primary5 = other.primary5
        this.primary30 = other.primary30
        this.neutralColor5 = other.neutralColor5
        this.secondaryColor50 = other.secondaryColor50
        this.neutralColor20 = other.neutralColor20
        this.backgroundSecondary = other.backgroundSecondary
        this.textDefault = other.textDefault
        this.backgroundSecondaryVariant = other.backgroundSecondaryVariant
        this.neutralColor60 = other.neutralColor60
        this.secondaryColor40 = other.secondaryColor40
        this.neutralColor1 = other.neutralColor1
        this.backgroundPrimary = other.backgroundPrimary
        this.tertiaryColor30 = other.tertiaryColor30
        this.neutralColor10 = other.neutralColor10
        this.positiveColor20 = other.positiveColor20
        this.positiveColor30 = other.positiveColor30
        this.tertiaryColor20 = other.tertiaryColor20
        this.neutralColor30 = other.neutralColor30
        this.secondaryColor5 = other.secondaryColor5
        this.warningColor30 = other.warningColor30
        this.negativeColor30 = other.negativeColor30
        this.shimmerColor1 = other.shimmerColor1
        this.shimmerColor2 = other.shimmerColor2
        this.textPositive = other.textPositive
        this.surfacePositive = other.surfacePositive
        this.surfaceNegative = other.surfaceNegative
        // Calling copyFrom with this instance rewrites each state with an equal Color, so no
        // reader recomposes.
        this.borderPrimary = other.borderPrimary
    }
}
