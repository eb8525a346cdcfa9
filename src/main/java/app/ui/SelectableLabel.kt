package app.ui

/**
 * Holds a label text plus a selected flag, both mutable.
 */
interface SelectableLabel {
    fun setSelected(selected: Boolean)
    fun isSelected(): Boolean
    fun getLabel(): String

    fun setLabel(label: String)
}
