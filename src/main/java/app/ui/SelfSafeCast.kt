package app.ui

object SelfSafeCast {

    // The object itself serves as a marker for "no value"
    @Suppress("UNCHECKED_CAST")
    @PublishedApi
    internal inline fun <T> castUnlessSelf(value: Any?): T =
        if (value === this) {
            // A value identical to this object comes back as null.
            null as T
        } else {
            value as T
        }
}
