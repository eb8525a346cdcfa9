/*
 * Contract for an item with a mutable text label and selection flag.
 */
package app.ui

interface SelectableLabel {
    var isSelected: Boolean
    var label: String
}
