/*
 * Builds a composable that shows two period-time items in a white column with a spacer between
 * them. The first item gets four table strings and the flag false; the second gets the flag true
 * and a fifth string.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal object ComposableSingletons2 {
    internal val `lambda-1`: @Composable () -> Unit = {
        val firstState = PeriodTimeState(
            StringTable.decodeString(16366),
            StringTable.decodeString(16367),
            StringTable.decodeString(16368),
            StringTable.decodeString(16369),
            false
        )
        val secondState = PeriodTimeState(
            StringTable.decodeString(16370),
            StringTable.decodeString(16371),
            StringTable.decodeString(16372),
            StringTable.decodeString(16373),
            true,
            StringTable.decodeString(16374)
        )
        Column(modifier = Modifier.background(Color.White)) {
            // The empty click callbacks make both items inert here.
            PeriodTimeItem(firstState, {})
            // The gap height comes from the current user's spacerSize, so it follows that value
            // instead of a fixed size.
            Spacer(modifier = Modifier.size(LocalAccessors.currentUser().spacerSize))
            PeriodTimeItem(secondState, {})
        }
    }
}
