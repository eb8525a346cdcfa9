/*
 * An always-empty set of Nothing whose text comes from the string table.
 */
package app.ui

object EmptyState3 : Set2<Nothing>() {
  override val isEmpty: Boolean
    get() = true

  override fun toString(): String = StringTable.decodeString(18298)
}
