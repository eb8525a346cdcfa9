/*
 * Singleton TokenScreenState case for dismissal, exposing the constant code 0.
 */
package app.ui

data object DismissAction2 : TokenScreenState() {
    const val code = 0
}
