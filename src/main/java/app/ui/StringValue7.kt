package app.ui

/**
 * The constructor is private, so only this class and its companion can create instances.
 */
@JvmInline
internal value class StringValue7 private constructor(val value: String) {

    companion object
}
