/*
 * Two preview composables render StatementsNotice with table-decoded text and an empty callback.
 */
package app.ui

import androidx.compose.runtime.Composable

val loadingPreview = @Composable {
    StatementsNotice(StringTable.decodeString(binding = 1664), {})
}

val emptyStatePreview = @Composable {
    StatementsNotice(StringTable.decodeString(binding = 549), {})
}
