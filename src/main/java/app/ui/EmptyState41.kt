/*
 * A singleton asset view state whose version constant is zero.
 */
package app.ui

object EmptyState41 : AssetViewState() {
    const val VERSION: Int = 0
}
