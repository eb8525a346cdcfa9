package app.ui

/**
 * Equality and hashCode come from url alone; Base2 state is not compared.
 */
data class UrlSource(
    val url: String
) : Base2()
