package app.ui

/** Builds [Outcome] values; the same factory as [CallResultFactory], under the name some callers use. */
typealias OutcomeFactory = CallResultFactory
