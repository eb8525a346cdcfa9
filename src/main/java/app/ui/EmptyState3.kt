package app.ui

/**
 * Singleton object, so every use of this empty set is the same instance.
 */
object EmptyState3 : Set2() {
  override fun isEmpty(): Boolean {
    return true
  }

  override fun toString(): String = StringTable.decodeString(18298)
}
