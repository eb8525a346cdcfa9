package app.ui

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.KoinDslMarker

/**
 * The override argument is never read, so this overload builds the same module as the one below.
 */
@Deprecated("'override' parameter is not used anymore. See 'allowOverride' in KoinApplication")
@KoinDslMarker
fun createModule(createdAtStart: Boolean = false,
                         override: Boolean = false,
                         moduleDeclaration: Module.() -> Unit) : Module {
    val module = Module(createdAtStart)
    // Declarations run on the new module before it is returned.
    module.moduleDeclaration()
    return module
}

@KoinDslMarker
fun createModule(createdAtStart: Boolean = false,
                         moduleDeclaration: Module.() -> Unit) : Module {
    val module = Module(createdAtStart)
    module.moduleDeclaration()
    return module
}

/** The same module, handed to a declaration block that takes it as its argument. */
@KoinDslMarker
fun dependencyModule(createdAtStart: Boolean = false,
                     moduleDeclaration: (Module) -> Unit) : Module =
    Module(createdAtStart).also(moduleDeclaration)

// The module members under the names the module files call them by.
@OptIn(KoinInternalApi::class)
fun Module.declare(factory: InstanceFactory<*>) = indexPrimaryType(factory)

@OptIn(KoinInternalApi::class)
fun Module.addDefinition(factory: InstanceFactory<*>) = indexPrimaryType(factory)

// Koin keeps the flag internal; its getter is public on the JVM.
fun Module.isCreatedAtStart(): Boolean =
    javaClass.getMethod("get_createdAtStart").invoke(this) as Boolean

@OptIn(KoinInternalApi::class)
fun Module.prepareForStart(factory: SingleInstanceFactory<*>) = prepareForCreationAtStart(factory)

/**
 * A definition whose lambda takes the scope as its first argument rather than as its receiver, as
 * the module files write it.
 */
fun <T> BeanDefinition(
    scopeQualifier: Qualifier,
    primaryType: KClass<*>,
    qualifier: Qualifier?,
    definition: (Scope, ParametersHolder) -> T,
    kind: Kind,
    secondaryTypes: List<KClass<*>>
): BeanDefinition<T> = BeanDefinition(scopeQualifier, primaryType, qualifier, definition, kind, secondaryTypes)
