/*
 * SealedAction carrying one message string, which defaults to a string decoded from StringTable.
 */
package app.ui

data class MessageText(val msg: String = StringTable.decodeString(40878)) : SealedAction()
