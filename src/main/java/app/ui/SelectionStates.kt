package app.ui

internal const val UNDECIDED = 0
internal const val SUCCESS = 1
internal const val FAILURE = 2
internal val CONDITION_FALSE: Any = aje("CONDITION_FALSE")
internal val LIST_EMPTY: Any = aje("LIST_EMPTY")

// Returns the referenced node of a removed marker, or the receiver itself.
internal fun Any.unwrap(): ua {
    val ref = (this as? bsb)?.ref
    // Returns a non-null ref of a bsb, otherwise the receiver. Throws ClassCastException if that
    // value is not a ua.
    return (if (ref != null) ref else this) as ua
}
