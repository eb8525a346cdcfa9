package app.ui

/** The analytics providers that events are routed to. */
enum class ProviderName {
    FIREBASE
}
