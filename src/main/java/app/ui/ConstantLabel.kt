/*
 * Exposes a single text label, read from StringTable by a fixed index; the private constructor
 * blocks construction from outside the class.
 */
package app.ui

class ConstantLabel private constructor() {
    fun label(): String = StringTable.decodeString(42094)
}
