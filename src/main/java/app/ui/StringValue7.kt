package app.ui

/**
 * The constructor is internal, so only code of this module creates instances.
 */
@JvmInline
value class StringValue7 internal constructor(val value: String) {

    companion object
}
