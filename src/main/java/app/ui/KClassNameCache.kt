/*
 * Caches a name per KClass in a map from RuntimeUtils. A miss computes the name with getClassName2
 * and stores it for later lookups.
 */
package app.ui

import kotlin.reflect.KClass

object KClassNameCache {
    
    private val cache = RuntimeUtils.newConcurrentMap<KClass<*>, String>()
    
    fun getCachedName(kClass: KClass<*>): String {
        return cache[kClass] ?: computeName(kClass)
    }
    
    /**
     * Always recomputes the name and overwrites any stored entry; two threads missing at once may
     * both compute it.
     */
    fun computeName(kClass: KClass<*>): String {
        val name = RuntimeUtils.getClassName2(kClass)
        cache[kClass] = name
        return name
    }
    
}
