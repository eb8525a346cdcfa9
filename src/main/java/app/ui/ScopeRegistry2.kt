package app.ui

import org.koin.core.qualifier.Qualifier

/** The qualifier of Koin's root scope, where the modules' definitions are declared. */
object ScopeRegistry2 {
    val rootScopeQualifier: Qualifier get() = ScopeQualifiers.globalContext
}
