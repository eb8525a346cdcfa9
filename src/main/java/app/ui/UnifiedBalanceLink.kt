/*
 * Defines a singleton deep link whose string form is one table entry.
 */
package app.ui

data object UnifiedBalanceLink : DeepLink() {
   override fun toString(): String {
      return StringTable.decode(49356)
   }
}
