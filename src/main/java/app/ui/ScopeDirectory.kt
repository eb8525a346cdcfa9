package app.ui

import org.koin.core.qualifier.Qualifier

/** The qualifier of Koin's root scope, where the modules' definitions are declared. */
object ScopeDirectory {
    fun rootQualifier(): Qualifier = ScopeQualifiers.globalContext
}
