package app.ui

/** The receipt of the last Pix transfer, and whether its extra action is enabled. */
internal data class ContentUiState(val proofData: ProofData, val enabled: Boolean) : Marker7
