/*
 * Singleton AppTag state: equality accepts only itself, with a fixed hash code and a StringTable
 * string for toString.
 */
package app.ui

object IdleState46: AppTag {

   override fun equals(other: Any?): Boolean {
  if (this === other) {
    return true
  }
  if (other !is IdleState46) {
    return false
  }
  return true
}

   override fun hashCode(): Int {
  return 1939438986
}

   override fun toString(): String {
  return StringTable.decodeString(2358)
}

 const val ID: Int= 0

}
