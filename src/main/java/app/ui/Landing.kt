package app.ui

/**
 * The route name comes from HiddenStrings.decodeString when the object is first used.
 */
object Landing : NamedRoute(HiddenStrings.decodeString(47755))
