/*
 * A single Outcome instance with Nothing for both types, exposing code zero.
 */
package app.ui

object IdleState35 : Outcome<Nothing, Nothing>() {
    const val code = 0
}
