/*
 * Declares UiHelpers as an empty singleton object with no members.
 */
package app.ui

object UiHelpers {
}
