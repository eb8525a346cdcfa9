/*
 * Supplies Koin to a Compose tree from the Android context. KoinContext resolves a Koin instance
 * once per context. It then publishes that instance and its root scope through composition locals
 * for the content.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.ui

import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import org.koin.compose.LocalKoinApplication
import org.koin.core.annotation.KoinExperimentalAPI

@KoinExperimentalAPI
@Composable
fun KoinContext(content: @Composable () -> Unit) {
    val context = LocalContext.current
    // Keyed on context, so getKoin runs again only when LocalContext changes.
    val koin = remember(context) {
        getKoin(context.toComponentCallbacks())
    }
    CompositionLocalProvider(
        LocalKoinApplication provides koin,
        ComposeScopeProvider.localState() provides koin.scopeRegistry.rootScope,
        content = content
    )
}

fun Context.toComponentCallbacks(): ComponentCallbacks = findComponentCallbacks(this)

// Walks the wrapper chain looking for a provider; falls back to the application.
private fun findComponentCallbacks(ctx: Context): ComponentCallbacks {
    var current: Context = ctx
    while (current is ContextWrapper) {
        // A wrapper must be both types; one that is only one of them is skipped.
        if (current is SessionStateProvider && current is ComponentCallbacks) {
            return current
        }
        current = current.baseContext
    }
    // The cast throws if applicationContext is not an Application.
    return ctx.applicationContext as Application
}
