/*
 * A singleton EvaluationEvent carrying no data.
 */
package app.ui

object EmptyRoute : EvaluationEvent() {
    const val KIND = 0
}
