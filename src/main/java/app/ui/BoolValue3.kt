/*
 * Wraps a nullable Boolean; loading the companion registers the class with StringDecoder.
 */
package app.ui

@JvmInline
public value class BoolValue3(public val value: Boolean?) {
    public companion object {
        init {
            StringDecoder.initClass(BoolValue3::class.java, 991)
        }

        private val NONE: String? = null
    }
}
