package app.ui

import br.com.evlavan.core.session.UserSession
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

@OptIn(KoinInternalApi::class)
object DeeplinkNavigatorModule {

val appModule: Module = createModule {
    val module = this
    // Factory definition: the navigator comes in as the first parameter, the rest is resolved from the scope.
    val definition: Scope.(ParametersHolder) -> UriSelectionListener = { params ->
        DeeplinkNavigator(
            params.elementAt(0, DeeplinkActivity::class) as DeeplinkActivity,
            get(AppNavigator::class, null, null),
            get(UserSession::class, null, null)
        )
    }
    // Factory kind with no qualifier in the root scope, so every lookup builds a new
    // DeeplinkNavigator around the navigator the caller passes.
    val beanDefinition: BeanDefinition<UriSelectionListener> = BeanDefinition(
        named("_root_"),
        UriSelectionListener::class,
        null,
        definition,
        Kind.Factory,
        emptyList()
    )
    val defaultValueProvider = FactoryInstanceFactory(beanDefinition)

  // The definition must be declared before the registration is returned, or resolving
  // UriSelectionListener fails.
  module.indexPrimaryType(defaultValueProvider)

    KoinDefinition(module, defaultValueProvider)
}
}
