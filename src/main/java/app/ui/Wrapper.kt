/*
 * Validated case holding a value; empty() returns one shared Wrapper(Unit) cast to Validated<B>,
 * so its value is Unit whatever B is.
 */
package app.ui

data class Wrapper<A>(override val value: A) : Validated<A>() {

    companion object {
        private val EMPTY: Validated<Unit> = Wrapper(Unit)

        @Suppress("UNCHECKED_CAST")
        fun <B> empty(): Validated<B> = EMPTY as Validated<B>
    }

    override fun toString(): String {
        return "${HiddenStrings.decodeString(3468)}$value)"
    }
}
