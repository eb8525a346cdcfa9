package app.ui

import androidx.compose.runtime.Composable
import app.ui.acQ

// Sample content shown in previews.
object ComposePreviews4 {

    /**
     * The second string is used both as the name's second part and as the text value's first part.
     */
    val defaultPreview: @Composable () -> Unit = {
        val first = acQ.a(42428)
        val second = acQ.a(42429)
        val nameObj = Name(first, second)
        val textValue = TextValue(second, acQ.a(42430))
        val locationObj = LocationObj(acQ.a(42431), textValue)
        val cityObj = CityObj(acQ.a(42432))
        val triple = StyleTriple(nameObj, locationObj, cityObj)
        ScreenContent(ContentState(triple), {}) {}
    }

    val alternatePreview: @Composable () -> Unit = {
        val first = acQ.a(16942)
        val second = acQ.a(16943)
        val nameObj = Name(first, second)
        val textValue = TextValue(second, acQ.a(16944))
        val locationObj = LocationObj(acQ.a(16945), textValue)
        val cityObj = CityObj(acQ.a(16946))
        val triple = StyleTriple(nameObj, locationObj, cityObj)
        ScreenContent(ContentState(triple), {}) {}
    }
}
