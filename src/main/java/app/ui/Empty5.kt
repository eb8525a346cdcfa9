package app.ui

/**
 * A single shared instance that adds nothing to AbstractHolder2.
 */
object Empty5 : AbstractHolder2()
