/*
 * Singleton instance of FeeHelpers that adds no members of its own.
 */
package app.ui

object EmptyAction3 : FeeHelpers() {

}
