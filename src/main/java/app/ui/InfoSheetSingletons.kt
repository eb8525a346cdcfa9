package app.ui

import androidx.compose.runtime.Composable

/**
 * Holds a shared composable lambda that displays an information sheet.
 */
object InfoSheetSingletons {

    /**
     * Lambda composable that displays an information sheet with four text entries.
     */
    val previewLambda: @Composable () -> Unit = {
        InfoSheet.showInfoSheet(
            title = StringTable.decodeString(34646),
            subtitle = StringTable.decodeString(34647),
            description = StringTable.decodeString(34648),
            footer = StringTable.decodeString(34649)
        )
    }
}
