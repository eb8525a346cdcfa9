package app.ui

/** State of a preview's content: loading. */
sealed class Mock
