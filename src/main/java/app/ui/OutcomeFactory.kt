package app.ui

/** Builds [Outcome] values; the same factory as [ResultFactory3], under the name some callers use. */
typealias OutcomeFactory = ResultFactory3
