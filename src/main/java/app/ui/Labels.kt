/*
 * Four label strings, each read from StringKey on every access.
 */
package app.ui

object Labels {
    val title: String get() = StringKey.firstKey
    val subtitle: String get() = StringKey.secondKey
    val hint: String get() = StringKey.thirdKey
    val label: String get() = StringKey.fourthKey
}
