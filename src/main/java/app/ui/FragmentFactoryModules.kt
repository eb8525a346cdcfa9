package app.ui

import androidx.fragment.app.FragmentFactory

/**
 * One shared DependencyFragmentFactory instance serves the whole container.
 */
private val fragmentModule = module {
    single<FragmentFactory> { DependencyFragmentFactory() }
}

fun installFragmentModule(builder: KoinAppBuilder) {
    // Loads the fragment factory module into the running container.
    builder.container.loadModules(listOf(fragmentModule))
}
