package app.ui

/** A check that tells whether something is ready; the same type as [ReadyCheck]. */
typealias ReadinessCheck = ReadyCheck
