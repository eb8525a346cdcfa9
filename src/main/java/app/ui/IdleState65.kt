/*
 * A single shared instance acting as one case of UserFetchError, visible only inside this module.
 */
package app.ui

internal object IdleState65 : UserFetchError()
