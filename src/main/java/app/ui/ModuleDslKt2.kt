/*
 * Adds Koin DSL helpers that let a caller edit a definition's BeanDefinition after it is declared,
 * then keep the module's indexes in step with the edit. configure and configureIfPresent run the
 * block, re-declare the factory if its name changed, and index secondary types and
 * created-at-start factories. The remaining helpers are small setters meant to be called inside
 * such a block.
 */
package app.ui

import org.koin.core.definition.BeanDefinition

import kotlin.reflect.KClass

import org.koin.core.definition.KoinDefinition
import org.koin.core.module.OptionDslMarker

@OptionDslMarker
fun <T> KoinDefinition<T>.configure(
    configuration: BeanDefinition<T>.() -> Unit
) = apply {
    val definition = factory.beanDefinition
    // The name is saved before the block runs so that a rename can be detected afterwards. Since
    // the check uses !=, assigning a new but equal name causes no re-declaration.
    val originalState = definition.name
    configuration(definition)

    // the name changed: declare the definition again
    if (definition.name != originalState) {
        module.declareDefinition(factory)
    }
    // Indexing runs whenever any secondary types exist, not only when the block added them.
    if (definition.secondaryTypes.isNotEmpty()) {
        module.indexSecondaryTypes(factory)
    }
    // Only factories that are ResettableValue are indexed for eager creation; others with
    // createdAtStart set are skipped here.
    if (definition.createdAtStart && factory is ResettableValue) {
        module.indexCreatedAtStart(factory)
    }

}

fun <T> KoinDefinition<T>.configureIfPresent(
    configuration: (BeanDefinition<T>.() -> Unit)? = null
) = apply {
    // A null block leaves the definition and the module untouched and just returns the receiver.
    configuration?.let {
        val definition = factory.beanDefinition
        val originalState = definition.name
        it(definition)

        // the name changed: declare the definition again
        if (definition.name != originalState) {
            module.declareDefinition(factory)
        }
        if (definition.secondaryTypes.isNotEmpty()) {
            module.indexSecondaryTypes(factory)
        }
        if (definition.createdAtStart && factory is ResettableValue) {
            module.indexCreatedAtStart(factory)
        }
    }
}

fun BeanDefinition<*>.addClasses(classes: List<KClass<*>>) {
    // Adds to any secondary types already present rather than replacing them.
    this.secondaryTypes += classes
}

inline fun <reified T> BeanDefinition<*>.addAnyType() {
    name = TypeName(T::class)
}

inline fun <reified T> BeanDefinition<out T>.addAnyClass() {
    secondaryTypes += T::class
}

fun BeanDefinition<*>.addQualifier(qualifier: String) {
    // Replaces any earlier name, including one set by addAnyType.
    name = StringName(qualifier)
}

fun BeanDefinition<*>.markCreatedAtStart() {
    createdAtStart = true
}

fun <T> BeanDefinition<T>.addCallback(listener: (T) -> Unit) {
    // Only one close callback is held, so a later call replaces an earlier one.
    onClose = CloseCallbackHolder(listener)
}
