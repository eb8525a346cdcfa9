/*
 * Enumerates the two sheet placement values, DIALOG and INSIDE.
 */
package app.ui

enum class SheetPosition { DIALOG, INSIDE }
