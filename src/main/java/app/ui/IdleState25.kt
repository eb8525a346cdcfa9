/*
 * Declares a singleton Route whose argument is decoded through StringTable when the object is
 * initialized.
 */
package app.ui

object IdleState25 : Route(StringTable.decodeString(42309))
