/*
 * Holds a raw date string plus optional grouped and formatted forms.
 */
package app.ui

data class DateInfo2(
    val raw: String? = null,
    val dateTimeGroup: String? = null,
    val dateTimeFormatted: String? = null,
    val dateGroup: String? = null,
    val dateFormatted: String? = null
)
