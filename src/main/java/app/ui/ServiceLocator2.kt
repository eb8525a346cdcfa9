/*
 * Resolves Koin dependencies from a Java Class by converting it to a KClass and delegating to the
 * current Koin instance, with JvmStatic and JvmOverloads letting Java callers omit the qualifier
 * and parameters. inject and injectOrNull defer that same lookup until the returned Lazy is first
 * read.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal object ServiceLocator2 {
    /**
     * Read anew on each access, so lookups use whatever default instance RuntimeUtils currently
     * returns.
     */
    @JvmStatic
    val koin: org.koin.core.Koin
        get() = RuntimeUtils.defaultInstance().get()

    @JvmStatic
    @JvmOverloads
    fun <T> inject(
        clazz: Class<*>,
        qualifier: Qualifier? = null,
        parameters: (() -> ParametersHolder)? = null,
    ): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<T>(clazz, qualifier, parameters)
    }

    @JvmStatic
    @JvmOverloads
    fun <T> injectOrNull(
        clazz: Class<*>,
        qualifier: Qualifier? = null,
        parameters: (() -> ParametersHolder)? = null,
    ): Lazy<T?> = lazy {
        getOrNull<T>(clazz, qualifier, parameters)
    }

    @JvmStatic
    @JvmOverloads
    fun <T> get(
        clazz: Class<*>,
        qualifier: Qualifier? = null,
        parameters: (() -> ParametersHolder)? = null,
    ): T {
        val kotlinClass = clazz.kotlin
        return koin.get(kotlinClass, qualifier, parameters)
    }

    @JvmStatic
    @JvmOverloads
    fun <T> getOrNull(
        clazz: Class<*>,
        qualifier: Qualifier? = null,
        parameters: (() -> ParametersHolder)? = null,
    ): T? {
        val kotlinClass = clazz.kotlin
        return koin.getOrNull(kotlinClass, qualifier, parameters)
    }
}
