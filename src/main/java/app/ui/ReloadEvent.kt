package app.ui

/**
 * Base of the reload events that [MainViewModel] posts.
 */
sealed class ReloadEvent
