package app.ui

/** The readiness check that SessionReadiness gives, kept apart from the shared ReadyCheck single. */
interface SharedSource : ReadyCheck

typealias ReadinessSource = SharedSource
