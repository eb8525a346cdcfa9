package app.ui

/**
 * A single shared instance that passes null to Base.
 */
object NullValue2: Base(
    null
)
