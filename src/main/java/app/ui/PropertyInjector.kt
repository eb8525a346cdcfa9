/*
 * Assigns a Koin-resolved instance of T to a mutable property reference, taking it from the global
 * container, a given Koin instance or a scope.
 */
package app.ui

import org.koin.core.scope.Scope

import kotlin.reflect.KMutableProperty0

/**
 * reified T carries the type to Koin at runtime; GlobalContext.get() needs Koin started first.
 */
inline fun <reified T : Any> injectObject(property: KMutableProperty0<T>) {
    property.set(org.koin.core.context.GlobalContext.get().get<T>())
}

inline fun <reified T : Any> injectObject(property: KMutableProperty0<T>, container: org.koin.core.Koin) {
    property.set(container.get<T>())
}

inline fun <reified T : Any> injectObject(property: KMutableProperty0<T>, scope: Scope) {
    property.set(scope.get<T>())
}
