package app.ui

/**
 * The memo or tag a network asks for beside the address: its kind, its label and its longest
 * length (NONE and 0 when the network takes none).
 */
data class MemoConfig(
    val type: MemoType,
    val name: String,
    val maxLength: Long
)
