package app.ui

/**
 * Each marker is a separate Symbol created once, so no marker ever equals another.
 */
@JvmField
public val NULL = Symbol("NULL")

@JvmField
public val UNINITIALIZED = Symbol("UNINITIALIZED")

@JvmField
public val DONE = Symbol("DONE")
