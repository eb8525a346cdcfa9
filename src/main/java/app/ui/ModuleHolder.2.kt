/*
 * Koin module that builds a new ForwardingWriter on every request and injects both of its
 * dependencies.
 */
package app.ui

import org.koin.dsl.module

val ModuleHolder = module {
    factory<ForwardingWriter> {
        ForwardingWriter(
            logWrapper = get(),
            fieldWrapper = get()
        )
    }
}
