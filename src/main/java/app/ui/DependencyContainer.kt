/*
 * Every lookup here goes to registry.rootScope, while named scopes are created, found and closed
 * by id through the same registry. declare wraps a ready instance in a Scoped BeanDefinition and
 * registers one shared holder with scopeManager under a key per primary and secondary type.
 * loadModules collects definitions once and passes that list to scopeManager and then registry;
 * addModules passes it only to scopeManager. closeAll clears registry, scopeManager, properties
 * and cache in that order.
 */
package app.ui

import org.koin.core.definition.BeanDefinition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import kotlin.reflect.KClass
import org.koin.core.error.ScopeNotCreatedException

/**
 * Application-level dependency container that wraps a [ScopeRegistry]
 * and provides convenience methods for module loading, scope management,
 * and property access.
 */
class DependencyContainer {

    /**
     * Each collaborator gets this container while it is still being built; Kotlin runs
     * initializers top to bottom, so registry's constructor runs before scopeManager, properties,
     * logger and cache are assigned.
     */
    val registry: ScopeRegistry = ScopeRegistry(this)

    val scopeManager: ScopeManager = ScopeManager(this)

    val properties: AttributeStore = AttributeStore(this)

    /**
     * Replaceable logger; logElapsedTime writes its debug lines here.
     */
    var logger: LeveledLogger = BaseLogger()

    val cache: ViewModelRegistry = ViewModelRegistry(this)

    // ── Resolution ──────────────────────────────────────────────────

    inline fun <reified T : Any> inject(
        qualifier: Named? = null,
        mode: LazyThreadSafetyMode = RuntimeUtils.lockMode(),
        noinline parameters: (() -> ParametersHolder)? = null
    ): Lazy<T> {
        // The root scope is read when inject is called, not on first access, so the Lazy keeps
        // that scope even if registry.rootScope is later replaced.
        val scope = registry.rootScope
        return lazy(mode) { scope.get(T::class, qualifier, parameters) }
    }

    /**
     * Same capture rule as inject, but resolution goes through getOrNull, so a missing definition
     * yields null instead of an exception.
     */
    inline fun <reified T : Any> injectOrNull(
        qualifier: Named? = null,
        mode: LazyThreadSafetyMode = RuntimeUtils.lockMode(),
        noinline parameters: (() -> ParametersHolder)? = null
    ): Lazy<T?> {
        val scope = registry.rootScope
        return lazy(mode) { scope.getOrNull(T::class, qualifier, parameters) }
    }

    inline fun <reified T : Any> get(
        qualifier: Named? = null,
        noinline parameters: (() -> ParametersHolder)? = null
    ): T = registry.rootScope.get(T::class, qualifier, parameters)

    inline fun <reified T : Any> getOrNull(
        qualifier: Named? = null,
        noinline parameters: (() -> ParametersHolder)? = null
    ): T? = registry.rootScope.getOrNull(T::class, qualifier, parameters)

    /**
     * Runtime-type overload; T is chosen by the caller and is not checked against clazz here.
     */
    fun <T : Any> get(
        clazz: KClass<*>,
        qualifier: Named? = null,
        parameters: (() -> ParametersHolder)? = null
    ): T = registry.rootScope.get(clazz, qualifier, parameters)

    fun <T : Any> getOrNull(
        clazz: KClass<*>,
        qualifier: Named? = null,
        parameters: (() -> ParametersHolder)? = null
    ): T? = registry.rootScope.getOrNull(clazz, qualifier, parameters)

    inline fun <reified T : Any> getAll(): List<T> = registry.rootScope.getAll(T::class)

    // ── Declaration ─────────────────────────────────────────────────

    inline fun <reified T : Any> declare(
        instance: T,
        qualifier: Named? = null,
        secondaryTypes: List<KClass<*>> = emptyList(),
        allowOverride: Boolean = true
    ) {
        // The definition lambda ignores its scope and parameters and returns the same instance on
        // every resolution, tied to the root scope's qualifier.
        val definition = BeanDefinition(
            scopeQualifier = scopeManager.container.registry.rootScope.scopeQualifier,
            primaryType = T::class,
            qualifier = qualifier,
            definition = { _, _ -> instance },
            scopeType = ScopeType.Scoped,
            secondaryTypes = secondaryTypes
        )
        // One ResettableValue is shared by every key below, so all type keys resolve to the same
        // holder.
        val resettable = ResettableValue(definition)

        val mainKey = scopeKey(definition.primaryType, definition.qualifier, definition.scopeQualifier)
        scopeManager.register(allowOverride, mainKey, resettable)

        // Example: declare<Impl>(x, secondaryTypes = listOf(Api::class)) registers two keys, one
        // for Impl and one for Api, both with the same qualifier and holder.
        for (secondary in definition.secondaryTypes) {
            val secondaryKey = scopeKey(secondary, definition.qualifier, definition.scopeQualifier)
            scopeManager.register(allowOverride, secondaryKey, resettable)
        }
    }

    // ── Scopes ──────────────────────────────────────────────────────

    fun createScope(id: String, qualifier: Named, source: Any? = null): Scope {
        return registry.createScope(id, qualifier, source)
    }

    inline fun <reified T : Any> createScopeFor(id: String, source: Any? = null): Scope {
        return registry.createScope(id, ClassQualifier(T::class), source)
    }

    /**
     * Without arguments the id comes from RuntimeUtils.randomId() and source is null.
     */
    inline fun <reified T : Any> createScopeFor(id: String = RuntimeUtils.randomId()): Scope {
        return registry.createScope(id, ClassQualifier(T::class), null)
    }

    /**
     * An existing scope with this id is returned whatever its qualifier; only a missing id creates
     * a scope qualified by T's class.
     */
    inline fun <reified T : Any> findOrCreateScope(id: String): Scope {
        return registry.getScope(id) ?: createScope(id, ClassQualifier(T::class))
    }

    /**
     * source is used only when no scope with this id exists yet.
     */
    fun getOrCreateScope(id: String, qualifier: Named, source: Any? = null): Scope {
        return registry.getScope(id) ?: createScope(id, qualifier, source)
    }

    /**
     * Always creates, with no lookup first: the id comes from lazyScope(owner) and the qualifier
     * from scopeQualifierOf(owner).
     */
    fun <T : SkeletonState> scopeFor(owner: T): Scope {
        return registry.createScope(lazyScope(owner), scopeQualifierOf(owner), null)
    }

    fun requireScope(id: String): Scope {
        // The exception message ends with the missing id followed by a quote.
        return registry.getScope(id)
            ?: throw ScopeNotCreatedException("${HiddenStrings.decodeString(34152)}$id'")
    }

    fun findScope(id: String): Scope? = registry.getScope(id)

    fun closeScope(id: String) {
        registry.closeScope(id)
    }

    // ── Properties ──────────────────────────────────────────────────

    fun <T> getProperty(key: String): T? = properties.getAttribute(key)

    /**
     * Returns default only when the stored attribute is null, e.g. an absent key.
     */
    fun <T : Any> getPropertyOrDefault(key: String, default: T): T =
        properties.getAttribute(key) ?: default

    fun setProperty(key: String, value: Any) {
        properties.setAttribute(key, value)
    }

    fun removeProperty(key: String) {
        properties.removeAttribute(key)
    }

    // ── Lifecycle ───────────────────────────────────────────────────

    fun closeAll() {
        registry.clearAll()
        scopeManager.clear()
        properties.clearAttributes()
        cache.clearAll()
    }

    // ── Module loading ──────────────────────────────────────────────

    fun loadModules(
        modules: List<Module>,
        allowOverride: Boolean = true,
        createEagerInstances: Boolean = false
    ) {
        // Definitions are gathered once so scopeManager and registry receive the same list,
        // scopeManager first.
        val definitions = collectAll(modules)
        scopeManager.registerAll(definitions, allowOverride)
        registry.declareModules(definitions)

        // Eager instances are built only through logElapsedTime, so this flag controls creation as
        // well as the timing log.
        if (createEagerInstances) {
            logElapsedTime()
        }
    }

    /**
     * Unlike loadModules, no override flag is passed, registry.declareModules is not called and no
     * eager instances are created.
     */
    fun addModules(modules: List<Module>) {
        val definitions = collectAll(modules)
        scopeManager.applyModules(definitions)
    }

    fun logElapsedTime() {
        logger.debug(HiddenStrings.decodeString(34125))
        // createEagerInstances runs inside the measurement, so calling this method creates
        // instances, not just logs.
        val elapsedMs = measureDurationMs { scopeManager.createEagerInstances() }
        logger.debug("${HiddenStrings.decodeString(34126)}$elapsedMs${HiddenStrings.decodeString(34127)}")
    }
}
