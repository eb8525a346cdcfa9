/*
 * A deprecated top-level function with an empty body; calling it has no effect.
 */
package app.ui

@Deprecated("KoinContextHandler is deprecated. Now use GlobalContext")
fun koinContext() {
}
