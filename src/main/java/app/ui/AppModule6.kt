package app.ui

import br.com.evlavan.core.session.UserSession

val appModule: Module = createModule { module ->
    // Factory definition: the navigator comes in as the first parameter, the rest is resolved from the scope.
    val definition: Scope.(ParametersHolder2) -> UriSelectionListener = { params ->
        UriSelectionHandler(
            params.elementAt(0, Navigator::class) as Navigator,
            get(DeeplinkProvider::class, null, null),
            get(UserSession::class, null, null)
        )
    }
    // Factory kind with no qualifier in the root scope, so every lookup builds a new
    // UriSelectionHandler around the navigator the caller passes.
    val beanDefinition: BeanDefinition<UriSelectionListener> = BeanDefinition(
        ScopeRegistry.rootScopeQualifier,
        UriSelectionListener::class,
        null,
        definition,
        DefinitionKind.Factory,
        emptyList()
    )
    val defaultValueProvider: Definition<UriSelectionListener> = DefaultValueProvider(beanDefinition)

  // The definition must be declared before the registration is returned, or resolving
  // UriSelectionListener fails.
  module.declare(defaultValueProvider)

    ModuleRegistration(module, defaultValueProvider)
}
