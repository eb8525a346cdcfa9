/*
 * Holds a composable lambda that renders DropOutContent, filling its title, body, key title and
 * key value from HiddenStrings lookups by consecutive numeric IDs.
 */
package app.ui

import androidx.compose.runtime.Composable

@Suppress("unused")
object PreviewComposables13 {
    val composable: @Composable () -> Unit =
        {
            DropOutContent(
                title = HiddenStrings.decodeString(33722),
                body = HiddenStrings.decodeString(33723),
                keyTitle = HiddenStrings.decodeString(33724),
                keyValue = HiddenStrings.decodeString(33725)
            )
        }
}
