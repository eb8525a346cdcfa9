package app.ui

/** Common parent of EmptyShape, ErrorState8, IdleState55, matched with `is`. */
sealed class LivenessFrame
