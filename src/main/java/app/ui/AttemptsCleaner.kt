/*
 * Declares one no-argument, no-result action, run through execute.
 */
package app.ui

interface AttemptsCleaner {
    fun execute()
}
