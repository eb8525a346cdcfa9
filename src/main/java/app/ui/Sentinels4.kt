/*
 * Declares three distinct Symbol marker values: NULL, UNINITIALIZED and DONE.
 */
package app.ui

public val NULL = Symbol("NULL")

public val UNINITIALIZED = Symbol("UNINITIALIZED")

public val DONE = Symbol("DONE")
