package app.ui

/** A type with no instances; the factories that take it are never called with a value. */
class NoInstances4 private constructor()
