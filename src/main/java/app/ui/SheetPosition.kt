package app.ui

/**
 * Only two placements exist for the sheet.
 */
internal enum class SheetPosition { DIALOG, INSIDE }
