package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 * Column showing [LabeledColumn] in its enabled and error combinations.
 */
object LabeledColumnSamples {

    /**
     * The four calls differ only in isEnabled, isError and label; only the two error rows pass a
     * label from the string table.
     */
    val previewContent: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LabeledColumn()
            LabeledColumn(isError = true, label = StringTable.decodeString(28797))
            LabeledColumn(isEnabled = true)
            LabeledColumn(
                isEnabled = true,
                isError = true,
                label = StringTable.decodeString(28798)
            )
        }
    }
}
