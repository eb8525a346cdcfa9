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
        showInfoSheet(
            title = StringTable.decodeString(34646),
            body = StringTable.decodeString(34647),
            keyTitle = StringTable.decodeString(34648),
            keyValue = StringTable.decodeString(34649)
        )
    }
}
