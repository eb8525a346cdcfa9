/*
 * Declares a singleton subclass of PrivateCtorBase that adds no members.
 */
package app.ui

object EmptyResult5 : PrivateCtorBase() {
}
