/*
 * A singleton LivenessFrame subtype that holds no state of its own.
 */
package app.ui

object IdleState55 : LivenessFrame()
