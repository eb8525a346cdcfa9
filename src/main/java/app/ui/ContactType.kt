/*
 * Lists four contact kinds, each with a name string and a StringRes4 label id. fromNameValue finds
 * a kind by exact, case-sensitive name and returns null for null or unknown input.
 */
package app.ui

enum class ContactType(val nameValue: String, val label: Int) {
    CPF("CPF", StringRes4.ef),
    PHONE("PHONE", StringRes4.S),
    EMAIL("EMAIL", StringRes4.ak),
    EVP("EVP", StringRes4.R);

    companion object {
        fun fromNameValue(nameValue: String?): ContactType? {
            return values().firstOrNull { it.nameValue == nameValue }
        }

        /** As [fromNameValue], for a value that must name a type. */
        fun fromValue(value: String): ContactType = fromNameValue(value) ?: throw NoSuchElementException(value)
    }
}
