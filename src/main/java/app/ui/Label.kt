/*
 * Wraps a string in an inline value class whose toString places the value between two string-table
 * entries.
 */
package app.ui

@JvmInline
value class Label(val value:String) {
   override fun toString(): String {
      return "${StringTable.decode(52690)}$value${StringTable.decode(52691)}"
   }

   companion object

}
