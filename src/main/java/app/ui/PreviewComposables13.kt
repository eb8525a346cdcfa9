package app.ui

import androidx.compose.runtime.Composable

@Suppress("unused")
object PreviewComposables13 {
    /**
     * Held as a lambda value, so DropOutContent runs only when this is invoked inside a
     * composition.
     */
    val composable: @Composable () -> Unit =
        {
            DropOutContent(
                title = acQ.a(33722),
                body = acQ.a(33723),
                keyTitle = acQ.a(33724),
                keyValue = acQ.a(33725)
            )
        }
}
