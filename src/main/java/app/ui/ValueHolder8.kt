/*
 * Holds one nullable reference, exposed as a plain Java field.
 */
package app.ui

class ValueHolder8(@JvmField val ref: Any?)
