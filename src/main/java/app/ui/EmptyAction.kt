package app.ui

/**
 * Stateless singleton, so every use refers to one shared instance; invoked as an action it does nothing.
 */
object EmptyAction : SignupFormEvent(), () -> Unit {
    override fun invoke() = Unit
}
