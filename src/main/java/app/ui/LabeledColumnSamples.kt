package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 * Column showing [LabeledColumn] in its inverse and labelled combinations.
 */
object LabeledColumnSamples {

    /**
     * The four calls differ only in inverseMode, showLabel and label; only the two labelled rows pass a
     * label from the string table.
     */
    val previewContent: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LabeledColumn()
            LabeledColumn(showLabel = true, label = StringTable.decodeString(28797))
            LabeledColumn(inverseMode = true)
            LabeledColumn(
                inverseMode = true,
                showLabel = true,
                label = StringTable.decodeString(28798)
            )
        }
    }
}
