package app.ui

import android.content.ComponentCallbacks
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

/**
 * Usa o container do próprio componente quando disponível; caso contrário, o global.
 */
fun getKoin(owner: ComponentCallbacks): aow {
    // A bfO owner supplies its own container. Any other component falls back to the shared one
    // from bXb.b.
    return when (owner) {
        is bfO -> owner.h()
        else -> bXb.b.a()
    }
}

/**
 * Resolve a dependência de forma tardia, no primeiro acesso.
 */
inline fun <reified T : Any> ComponentCallbacks.inject(
    qualifier: IC? = null,
    mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
    noinline parameters: (() -> aoY)? = null
): Lazy<T> {
    // Resolution is deferred until value is first read. SYNCHRONIZED by default means concurrent
    // first reads resolve only once.
    return lazy(mode) {
        vq.a(this).b(T::class, qualifier, parameters)
    }
}

/**
 * Resolve a dependência imediatamente.
 */
inline fun <reified T : Any> ComponentCallbacks.get(
    qualifier: IC? = null,
    noinline parameters: (() -> aoY)? = null
): T {
    // Resolves again on every call, with no caching.
    return vq.a(this).b(T::class, qualifier, parameters)
}
