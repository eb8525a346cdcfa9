package app.ui

/** The readiness check that PassthroughCheck gives, kept apart from the shared ReadyCheck single. */
interface SharedProvider : ReadyCheck

typealias CheckSource = SharedProvider
