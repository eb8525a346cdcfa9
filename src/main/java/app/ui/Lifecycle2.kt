/*
 * Declares read-only started and stopped flags for an implementer to report.
 */
package app.ui

interface Lifecycle2 {
    val isStarted: Boolean

    val isStopped: Boolean

}
