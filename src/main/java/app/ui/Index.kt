/*
 * Wraps one Int, which Java code reads as a plain public field.
 */
package app.ui

class Index(@JvmField val index: Int)
