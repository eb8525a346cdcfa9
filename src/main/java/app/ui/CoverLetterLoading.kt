/*
 * The loading case of CoverLetterState as a data-less singleton, with a fixed toString text.
 */
package app.ui

data object CoverLetterLoading : CoverLetterState() {
    override fun toString(): String = HiddenStrings.decodeString(41571)
}
