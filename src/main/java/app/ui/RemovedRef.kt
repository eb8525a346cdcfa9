/*
 * Holds an Operation reference, exposed as a plain JVM field, and prints it as Removed[ref].
 */
package app.ui

class RemovedRef(@JvmField val ref: Operation) {
    override fun toString(): String = "Removed[$ref]"
}
