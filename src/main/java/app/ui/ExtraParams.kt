package app.ui

/** The trading flow a logged transaction comes from. */
enum class ExtraParams {
    SIMPLIFIED
}
