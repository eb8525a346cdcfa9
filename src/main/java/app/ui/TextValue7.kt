package app.ui

/**
 * Equality and hashCode compare only value, the sole constructor property.
 */
data class TextValue7(val value: String) : DataBase6() {
    companion object {
        const val NONE: Int = 0
    }
}
