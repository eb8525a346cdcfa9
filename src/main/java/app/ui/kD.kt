package app.ui

/** Kotlin's Flow, under the short name that SignupRenewService uses. */
typealias kD<T> = kotlinx.coroutines.flow.Flow<T>
