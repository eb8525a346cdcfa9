/*
 * Four composable lambdas that preview FilterButton with different labels. The first two rely on
 * FilterButton's default for its third parameter, and the last two pass false for it explicitly.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object PreviewComposables8 {
    val previewFirst: (@Composable () -> Unit) = {
        FilterButton(Modifier, StringTable.decodeString(28732), onFilterClick = {})
    }
    val previewSecond: (@Composable () -> Unit) = {
        FilterButton(Modifier, StringTable.decodeString(3434), onFilterClick = {})
    }
    /**
     * Passes false as the third argument by position and the empty click handler as the fourth.
     */
    val previewThird: (@Composable () -> Unit) = {
        FilterButton(Modifier, StringTable.decodeString(34825), false, {})
    }
    val previewFourth: (@Composable () -> Unit) = {
        FilterButton(Modifier, StringTable.decodeString(22278), false, {})
    }
}
