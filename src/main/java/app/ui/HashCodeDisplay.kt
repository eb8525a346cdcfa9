/*
 * Text form is a decoded prefix, the hash code as unsigned hexadecimal, then a closing
 * parenthesis.
 */
package app.ui

class HashCodeDisplay {
  override fun toString(): String {
    val hex = this.hashCode().toUInt().toString(16)
    return StringTable.decodeString(27893) + hex + ")"
  }
}
