package app.ui

/**
 * The state before anything has loaded; screens show their loading view while it holds.
 */
object NoEvent : ShapeDefaults()
