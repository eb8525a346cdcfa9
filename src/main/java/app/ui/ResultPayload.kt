package app.ui

/** What ResultCallback6 hands its result to: a StateListener2 such as ViewModelCallback. */
typealias ResultPayload = StateListener2
