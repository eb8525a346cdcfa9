/*
 * A singleton illustration with no content. It supplies a remembered vector painter, a label and a
 * name, and all of these come from table strings. Equality and hashing depend only on the type.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter

object EmptyPainter : Illustration(StringTable.decodeString(34049)) {
    const val DEFAULT_VALUE = 0

    @Composable
    override fun composeIcon(): Painter = rememberVectorPainter(createImageIcon())

    @Composable
    override fun composeLabel() = StringTable.decodeString(34054) 
    override val name get() = StringTable.decodeString(34055) 

    /**
     * The type check agrees with the fixed hash code below, so every EmptyPainter reference
     * compares equal and hashes the same.
     */
    override fun equals(other: Any?): Boolean = this === other || other is EmptyPainter

    override fun hashCode(): Int = 2147403712

    override fun toString(): String = StringTable.decodeString(34056) 
}
