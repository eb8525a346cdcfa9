/*
 * Immutable data holder grouping three non-null values with generated equality.
 */
package app.ui

data class StyleTriple(
    val primary: IdentityDocument,
    val secondary: LabeledValue,
    val tertiary: NameWrapper
)
