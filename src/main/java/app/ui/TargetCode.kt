package app.ui

/** Inline wrapper of a transfer target's code ([TransferTarget]). */
@JvmInline
value class TargetCode(val value: String)
