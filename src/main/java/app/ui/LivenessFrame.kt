package app.ui

/** Common parent of EmptyShape, LivenessForbidden, IdleState55, matched with `is`. */
sealed class LivenessFrame
