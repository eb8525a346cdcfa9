package app.ui

/**
 * The route name comes from acQ.a when the object is first used.
 */
object Landing : NamedRoute(acQ.a(47755))
