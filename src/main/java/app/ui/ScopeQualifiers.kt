package app.ui

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry

/** The qualifier of Koin's root scope ("_root_"), where the modules' definitions are declared. */
object ScopeQualifiers {
    val globalContext: Qualifier = named("_root_")
}

/** The same root qualifier under the other names the modules read it by. */
val ScopeRegistry.Companion.globalContext: Qualifier get() = ScopeQualifiers.globalContext

fun ScopeRegistry.Companion.globalContext(): Qualifier = ScopeQualifiers.globalContext

val ScopeRegistry.Companion.rootQualifier: Qualifier get() = ScopeQualifiers.globalContext

fun ScopeRegistry.Companion.rootQualifier(): Qualifier = ScopeQualifiers.globalContext
