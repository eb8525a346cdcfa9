package app.ui

/**
 * Single shared instance, so equality checks against it are identity checks.
 */
object CardRequestFailed : CardRequestEvent()
