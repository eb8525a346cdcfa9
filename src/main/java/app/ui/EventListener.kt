package app.ui

interface EventListener {

    /**
     * Called once per event, with that event's scope.
     */
    fun onEvent(scope: Scope)
}
