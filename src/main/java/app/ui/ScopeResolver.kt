package app.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/**
 * Finds the Koin scope of an Android component: its own scope when it has one, else the root scope
 * of the started container.
 */
@OptIn(KoinInternalApi::class)
object ScopeResolver {
    @JvmStatic
    fun getScope(component: ComponentCallbacks): Scope = component.getKoinScope()

    @JvmStatic
    fun resolve(component: ComponentCallbacks): Scope = getScope(component)

    @JvmStatic
    fun resolveScope(component: ComponentCallbacks): Scope = getScope(component)

    @JvmStatic
    fun scopeOf(component: ComponentCallbacks): Scope = getScope(component)

    /** The started Koin container's root scope, from which app-wide instances are resolved. */
    @JvmStatic
    fun container(component: ComponentCallbacks): Scope = component.getKoin().scopeRegistry.rootScope
}
