/*
 * Declares a single stateless instance of LivenessFrame with no added members.
 */
package app.ui

object EmptyShape : LivenessFrame()
