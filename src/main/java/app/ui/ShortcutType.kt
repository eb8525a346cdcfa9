package app.ui

/** The screens that show shortcuts. */
enum class ShortcutType {
    HOME,
    STATEMENTS
}
