/*
 * Three commands: start, stop, or stop and also reset the replay cache.
 */
package app.ui

internal enum class ReplayAction {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
