package app.ui

/**
 * Implementers must handle all three actions.
 */
interface ActionListener {
    fun onPrimaryAction()

    fun onSecondaryAction()

    fun onTertiaryAction()
}
