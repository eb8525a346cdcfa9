/*
 * Creates a KoinAppBuilder, runs appDeclaration on it as receiver if one is given, then calls
 * close() when createEagerInstances is true.
 */
package app.ui

import org.koin.core.module.KoinApplicationDslMarker

@KoinApplicationDslMarker
fun module(
    createEagerInstances: Boolean = true,
    appDeclaration: KoinAppDeclaration? = null
): KoinAppBuilder = KoinAppBuilder.create().also {
    if (appDeclaration != null) {
        it.appDeclaration()
    }
    if (createEagerInstances) {
        it.close()
    }
}
