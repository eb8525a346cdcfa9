package app.ui

/** Inline wrapper of a transfer target's name ([TransferTarget]). */
@JvmInline
value class TargetName(val value: String)
