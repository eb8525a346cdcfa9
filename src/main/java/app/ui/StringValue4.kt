package app.ui

/**
 * The constructor is internal, so only this module's creators can create instances.
 */
@JvmInline
value class StringValue4 internal constructor(val value: String)
