package app.ui

import android.content.ComponentCallbacks
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlin.lazy
import org.koin.core.parameter.ParametersHolder

/**
 * Usa o container do próprio componente quando disponível; caso contrário, o global.
 */
fun getKoin(owner: ComponentCallbacks): org.koin.core.Koin {
    // A KoinComponent owner supplies its own container. Any other component falls back to the shared one
    // from GlobalContext.
    return when (owner) {
        is org.koin.core.component.KoinComponent -> owner.getKoin()
        else -> org.koin.core.context.GlobalContext.get()
    }
}

/**
 * Resolve a dependência de forma tardia, no primeiro acesso.
 */
inline fun <reified T : Any> ComponentCallbacks.inject(
    qualifier: org.koin.core.qualifier.Qualifier? = null,
    mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
    noinline parameters: (() -> ParametersHolder)? = null
): Lazy<T> {
    // Resolution is deferred until value is first read. SYNCHRONIZED by default means concurrent
    // first reads resolve only once.
    return lazy(mode) {
        getKoin(this).get(T::class, qualifier, parameters)
    }
}

/**
 * Resolve a dependência imediatamente.
 */
inline fun <reified T : Any> ComponentCallbacks.get(
    qualifier: org.koin.core.qualifier.Qualifier? = null,
    noinline parameters: (() -> ParametersHolder)? = null
): T {
    // Resolves again on every call, with no caching.
    return getKoin(this).get(T::class, qualifier, parameters)
}
