/*
 * Singleton marker whose equals accepts only EmptyKey and whose hash is a fixed constant, so it
 * acts as a stable key.
 */
package app.ui

object EmptyKey : MarkerInterface {
    override fun toString(): String {
        return StringTable.decodeString(21819)
    }

    override fun hashCode(): Int {
        return -192953441
    }

    override fun equals(other: Any?): kotlin.Boolean {
        return this === other || other is EmptyKey
    }
}
