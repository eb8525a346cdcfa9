package app.ui

/**
 * The constructor is private, so only this class's members can create instances.
 */
@JvmInline
value class StringValue4 private constructor(val value: String)
