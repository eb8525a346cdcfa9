/*
 * Declares one suspending method that accepts an EvaluationCallback.
 */
package app.ui

interface EventSink {
    suspend fun emitEvent(callback: EvaluationCallback)
}
