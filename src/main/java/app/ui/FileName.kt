/*
 * Wraps a file name as an EmptyMarker9 with a readable toString.
 */
package app.ui

@JvmInline
value class FileName(val fileName: String) : EmptyMarker9 {

    override fun toString(): String = "File(fileName=$fileName)"
}
