package app.ui

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.emptyFlow

// Composable lambdas that render TransferResumeContent with fixed data and no-op callbacks.
internal object ComposeSamples2 {
    /**
     * Third and fourth summary fields come from the same table entry; each sample passes an empty
     * event flow.
     */
    val firstSample = @Composable { TransferResumeContent(TransactionSummary(StringTable.decodeString(21331), StringTable.decodeString(21332), StringTable.decodeString(21333), StringTable.decodeString(21333)), emptyFlow(), {}, {}, {}, {}, { _, _ -> }) }

    /**
     * Same wiring as firstSample, but with TransferResumeLoading in place of a built summary.
     */
    val secondSample = @Composable { TransferResumeContent(TransferResumeLoading, emptyFlow(), {}, {}, {}, {}, { _, _ -> }) }
}
