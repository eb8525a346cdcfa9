/*
 * Resolves the Android Application or Context from a Koin scope and turns any resolution failure
 * into MissingAndroidContextException, so callers only ever see that one error type.
 */
package app.ui

import android.app.Application
import android.content.Context
import org.koin.android.error.MissingAndroidContextException
import org.koin.core.scope.Scope

/**
 * Load [Application] from [Scope]
 */
fun Scope.getApplication(): Application {
    return try {
        get()
    } catch (e: Exception) {
        throw MissingAndroidContextException(StringTable[2795])
    }
}

/**
 * Load [Context] from [Scope]
 */
fun Scope.getContext(): Context {
    return try {
        get()
    } catch (e: Exception) {
        throw MissingAndroidContextException(StringTable[2797])
    }
}
