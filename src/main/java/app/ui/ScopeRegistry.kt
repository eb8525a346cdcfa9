/*
 * Tracks Koin scopes by ID along with the set of known scope qualifiers, and registers a root
 * scope at construction. createScope records the qualifier if new, rejects a duplicate ID,
 * optionally declares the source object in the new scope and links it to the root before storing
 * it. Closing or deleting hands a scope to the container's scope manager and then drops it from
 * the map. clearAll closes every scope and then empties both collections, the root included.
 */
package app.ui

import org.koin.core.scope.Scope

import org.koin.core.error.ScopeAlreadyCreatedException

internal class ScopeRegistry(private val koin: DependencyContainer) {
    /**
     * Root scope
     */
    val rootScope: Scope = Scope(rootQualifier, StringTable.decodeString(26905), isRoot = true, _koin = koin)

    private val scopeQualifiers = HashSet<Named>()

    private val scopes: MutableMap<String, Scope> = RuntimeUtils.newConcurrentMap()

    init {
        // the root scope is registered like any other scope
        scopeQualifiers.add(rootScope.scopeQualifier)
        scopes[rootScope.scopeId] = rootScope
    }

    /**
     * Known scope qualifiers
     */
    fun getQualifiers(): Set<Named> = scopeQualifiers

    /**
     * Get Scope per ID
     * @param scopeId
     */
    fun getScope(scopeId: String): Scope? = scopes[scopeId]

    /**
     * Create scope
     * @param scopeID
     * @param qualifier
     * @param source
     */
    fun createScope(scopeID: String, qualifier: Named, source: Any? = null): Scope {
        koin.logger.debug(StringTable.decodeString(26908) + scopeID + StringTable.decodeString(26909) + qualifier)
        if (!scopeQualifiers.contains(qualifier)) {
            koin.logger.info(StringTable.decodeString(26910) + qualifier + StringTable.decodeString(26911))
            scopeQualifiers.add(qualifier)
        }
        // The qualifier is recorded before this check, so a rejected duplicate ID still leaves its
        // qualifier registered.
        if (scopes.containsKey(scopeID)) {
            throw ScopeAlreadyCreatedException(StringTable.decodeString(26914) + scopeID + StringTable.decodeString(26915))
        }
        val newScope = Scope(_scopeQualifier = qualifier, id = scopeID, _koin = koin)
        if (source != null) {
            koin.logger.debug(StringTable.decodeString(26912) + scopeID + StringTable.decodeString(26913) + source)
            newScope.declareInstance(source)
        }
        // Every created scope gets the root as its parent.
        newScope.linkParent(rootScope)
        scopes[scopeID] = newScope
        return newScope
    }

    /**
     * Close Scope
     * @param scopeId
     */
    fun closeScope(scopeId: String) {
        // An unknown ID is ignored.
        scopes[scopeId]?.let { scope ->
            deleteScope(scope)
        }
    }

    fun deleteScope(scope: Scope) {
        koin.scopeManager.deleteScope(scope)
        scopes.remove(scope.scopeId)
    }

    /**
     * Afterwards the root scope is gone too, and getScope returns null even for the root ID.
     */
    fun clearAll() {
        closeAllScopes()
        scopes.clear()
        scopeQualifiers.clear()
    }

    private fun closeAllScopes() {
        scopes.forEach { (_, scope) ->
            scope.close()
        }
    }

    companion object {
        val rootQualifier = StringTable.decodeString(26903).named

        private val placeholderTag: String? = null

        @JvmStatic
        fun touch() {
        }
    }

    /**
     * Only qualifiers are taken from the modules; no scope is created here.
     */
    fun declareModules(modules: Set<Module>) = modules.forEach { addQualifiers(it) }

    private fun addQualifiers(module: Module) {
        scopeQualifiers.addAll(module.scopes())
    }
}
