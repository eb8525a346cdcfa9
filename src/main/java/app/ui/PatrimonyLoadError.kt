/*
 * A singleton TermsTag whose equality accepts any PatrimonyLoadError instance and whose text comes
 * from the shared string table.
 */
package app.ui

object PatrimonyLoadError : TermsTag {
   const val STABLE_VERSION = 0

   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true;
      } else {
         return other is PatrimonyLoadError
      }
   }

   override fun hashCode(): Int {
      return 1531372399;
   }

   override fun toString(): String {
      return StringTable.decodeString(24447);
   }
}
