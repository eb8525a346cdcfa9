package app.ui

/** What FavoriteStatusCheck hands its result to: a StateListener2 such as ViewModelCallback. */
typealias ResultPayload = StateListener2
