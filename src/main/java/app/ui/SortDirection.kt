package app.ui

/**
 * rotate is in degrees: 0 for ASC, 180 for DESC.
 */
enum class SortDirection(val order: String, val rotate: Float) {
    ASC("asc", 0F),
    DESC("desc", 180F);

    companion object

}
