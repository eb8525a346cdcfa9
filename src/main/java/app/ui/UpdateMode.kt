/*
 * Two constants: apply updates immediately, or defer them until an iteration finishes.
 */
package app.ui

enum class UpdateMode {
    Immediately,
    OnIterationFinish
}
