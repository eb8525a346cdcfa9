/*
 * Sealed base; email defaults to a looked-up string unless a subclass passes one.
 */
package app.ui

sealed class EmailBase(val email: String = StringTable.lookup(51508))
