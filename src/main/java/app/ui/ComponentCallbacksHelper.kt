package app.ui

/** The scope lookup of Android components, under the name the injectors use. */
typealias ComponentCallbacksHelper = ScopeResolver
