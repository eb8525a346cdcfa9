/*
 * Maps role names onto TitleOption members and re-reads each one on access, so unknown resolves to
 * tertiary and fallback to secondary.
 */
package app.ui

object TitleOptions {

    val empty: TitleOption
        get() = TitleOption.empty

    val unknown: TitleOption
        get() = TitleOption.tertiary

    val fallback: TitleOption
        get() = TitleOption.secondary

    val default: TitleOption
        get() = TitleOption.primary

    val all: List<TitleOption>
        get() = TitleOption.values
}
