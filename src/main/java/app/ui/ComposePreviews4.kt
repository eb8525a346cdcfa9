/*
 * Two Compose preview lambdas that render ScreenContent from a fixed ContentState. They differ
 * only in which stored strings fill that state.
 */
package app.ui

import androidx.compose.runtime.Composable
import app.ui.HiddenStrings

// Sample content shown in previews.
object ComposePreviews4 {

    val defaultPreview: @Composable () -> Unit = {
        val first = HiddenStrings.decodeString(42428)
        val second = HiddenStrings.decodeString(42429)
        val nameObj = Name(first, second)
        val textValue = TextValue(second, HiddenStrings.decodeString(42430))
        val locationObj = LocationObj(HiddenStrings.decodeString(42431), textValue)
        val cityObj = CityObj(HiddenStrings.decodeString(42432))
        val triple = StyleTriple(nameObj, locationObj, cityObj)
        ScreenContent(ContentState(triple), {}) {}
    }

    val alternatePreview: @Composable () -> Unit = {
        val first = HiddenStrings.decodeString(16942)
        val second = HiddenStrings.decodeString(16943)
        val nameObj = Name(first, second)
        val textValue = TextValue(second, HiddenStrings.decodeString(16944))
        val locationObj = LocationObj(HiddenStrings.decodeString(16945), textValue)
        val cityObj = CityObj(HiddenStrings.decodeString(16946))
        val triple = StyleTriple(nameObj, locationObj, cityObj)
        ScreenContent(ContentState(triple), {}) {}
    }
}
