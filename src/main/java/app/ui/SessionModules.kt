/*
 * Registers four view model factories. Each factory builds a new instance when asked, and every
 * get() call fills one constructor argument from the container.
 */
package app.ui

internal val SessionModules = createModule {
    factory {
        ProofLifeViewModel(
            get(),
            get(),
            get(),
        )
    }

    factory {
        KycViewModel(
            get(),
            get(),
        )
    }

    factory {
        KycDocumentViewModel(
            get(),
            get(),
            get(),
        )
    }

    factory { HelpViewModel() }
}
