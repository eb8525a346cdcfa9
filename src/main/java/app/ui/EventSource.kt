package app.ui

interface EventSource {
  /**
   * Carries Unit, so only the fact that an event happened matters.
   */
  val events: ValueFlow<Unit>
}
