/*
 * A singleton TermsTag whose equals, hashCode and toString do not depend on any instance state.
 */
package app.ui

object EqualitySingleton : TermsTag {
    const val DEFAULT_VALUE = 0

    override fun equals(other: Any?): Boolean = this === other || other is EqualitySingleton

    override fun hashCode(): Int = 290731235

    override fun toString() = StringTable.decodeString(14980) 
}
