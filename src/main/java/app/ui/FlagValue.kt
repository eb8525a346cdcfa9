package app.ui

/**
 * The constructor is private, so only code inside this class creates instances.
 */
@JvmInline
public value class FlagValue private constructor(public val value: Boolean) {
    public companion object

}
